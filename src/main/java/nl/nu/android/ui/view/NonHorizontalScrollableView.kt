package nl.nu.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Keeps the parent from intercepting touch events while the gesture moves mostly horizontally,
 * and allows it again when the gesture moves mostly vertically.
 */
class NonHorizontalScrollableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Position at ACTION_DOWN. Each move is compared with it, so direction is judged over the
     * whole gesture so far.
     */
    private var oldX = 0f
    private var oldY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {//get the current x and y
            MotionEvent.ACTION_DOWN -> {
                oldX = event.x
                oldY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                val diffX = oldX - x
                val diffY = oldY - y
                // Equal distances count as vertical, so the parent may intercept.
                if (abs(diffX) > abs(diffY)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Never intercepts, so child views still receive every event.
        return false
    }
}
