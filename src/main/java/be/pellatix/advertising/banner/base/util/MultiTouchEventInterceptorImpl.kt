/*
 * Detects a long multi-finger press on a view's touch stream and then swallows the next move or up
 * event. When exactly pointerCount fingers are down, it schedules a main-thread runnable after
 * touchDuration. If that runnable fires, it sets the intercept flag and tells the observer true. A
 * cancel or pointer-up event removes the pending runnable. For example, with the defaults, two
 * fingers held for 2000 ms trigger the runnable, and the next MOVE or UP returns true.
 */
package be.pellatix.advertising.banner.base.util

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent

class MultiTouchEventInterceptorImpl(
    override val gestureObserver: MultiTouchGestureObserver,
    private val pointerCount: Int = 2,
    private val touchDuration: Long = 2000L
) : MultiTouchEventInterceptor {

    private var shouldInterceptClick = false

    /**
     * Lazy creation, bound to the main looper, so the runnable always runs on the UI thread.
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * A single stored instance, so removeCallbacks can match the same runnable that was posted.
     */
    private val runnable: Runnable by lazy {
        Runnable {
            shouldInterceptClick = true
            gestureObserver.update(true)
        }
    }

    override fun onInterceptMultiTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (event.pointerCount == pointerCount) {
                    handler.postDelayed(runnable, touchDuration)
                }
                // Always returns false here, so the pointer-down event itself is never
                // intercepted.
                false
            }

            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                if (shouldInterceptClick) {
                    // Clears the flag at once, so only one event is swallowed per detected
                    // gesture.
                    shouldInterceptClick = false
                    true
                } else {
                    false
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                // Remove runnable when the number of pointers changes
                handler.removeCallbacks(runnable)
                if (event.pointerCount != pointerCount) {
                    handler.removeCallbacks(runnable)
                    shouldInterceptClick = false
                }
                false
            }

            else -> false
        }
    }
}
