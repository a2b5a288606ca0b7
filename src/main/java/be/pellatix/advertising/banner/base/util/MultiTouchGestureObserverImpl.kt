/*
 * Holds the gesture state in a StateFlow that starts false. update and reset write the value, and
 * observe collects it.
 */
package be.pellatix.advertising.banner.base.util

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class MultiTouchGestureObserverImpl : MultiTouchGestureObserver {

    private val _isGestureDetected = MutableStateFlow(false)
    /**
     * Read-only view, so outside code can change the value only through update or reset.
     */
    override val isGestureDetected = _isGestureDetected.asStateFlow()

    override fun update(value: Boolean) {
        _isGestureDetected.value = value
    }

    override suspend fun observe(onGestureDetected: (value: Boolean) -> Unit) {
        // Never returns on its own, because a StateFlow never completes; it ends only when the
        // calling coroutine is cancelled. Equal consecutive values are not re-emitted.
        _isGestureDetected.collect { onGestureDetected(it) }
    }

    override fun reset() {
        _isGestureDetected.value = false
    }
}
