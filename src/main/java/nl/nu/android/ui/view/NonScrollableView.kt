/*
 * A FrameLayout that asks its parent to stop intercepting touches whenever a down or move event
 * passes through its own interception check. Ancestors therefore leave the gesture to this view's
 * children, and the view itself never takes over events.
 */
package nl.nu.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class NonScrollableView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action?.equals(MotionEvent.ACTION_DOWN) == true || event?.action?.equals(MotionEvent.ACTION_MOVE) == true) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning false lets every event continue on to the child views.
        return false
    }
}
