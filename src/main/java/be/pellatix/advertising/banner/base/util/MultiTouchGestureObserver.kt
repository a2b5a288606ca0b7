package be.pellatix.advertising.banner.base.util

import kotlinx.coroutines.flow.StateFlow

interface MultiTouchGestureObserver {
    /** Flow that emits true when the multi-touch gesture is detected */
    val isGestureDetected: StateFlow<Boolean>

    /** Sets whether the gesture is detected */
    fun update(value: Boolean)

    /**
     * Suspends while collecting. A StateFlow never completes, so this returns only on
     * cancellation.
     */
    suspend fun observe(onGestureDetected: (value: Boolean) -> Unit)

    fun reset()
}
