/*
 * Lets an implementer decide, for each MotionEvent, whether a multi-touch event is intercepted.
 */
package be.pellatix.advertising.banner.base.util

import android.view.MotionEvent

interface MultiTouchEventInterceptor {
    val gestureObserver: MultiTouchGestureObserver

    fun onInterceptMultiTouchEvent(event: MotionEvent): Boolean
}
