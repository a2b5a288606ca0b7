/*
 * Draws only two vertical bars on the left and right edges of its bounds, with no top or bottom
 * stroke, and exposes the area between the bars as the clipping path. Both bars and the clip path
 * are recomputed on each resize, and drawing without a paint does nothing.
 */
package nl.nu.android.ui.widget.background.shapes

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.shapes.RectShape
import kotlin.math.min

internal class MiddleItemRoundedBorderDecorationShape(
    private val strokeWidthPx: Int
) : RectShape(), ClippingPathProvider {

    private var leftStrokeRect = RectF()
    private var rightStrokeRect = RectF()
    private val clipPath = Path()

    override fun draw(canvas: Canvas?, paint: Paint?) {
        paint?.let {
            canvas?.drawRect(leftStrokeRect, paint)
            canvas?.drawRect(rightStrokeRect, paint)
        }
    }

    override fun onResize(width: Float, height: Float) {
        super.onResize(width, height)
        val outerRect = rect()
        // Each bar is capped at half the width so the two cannot overlap; a width of 10 with an
        // 8px stroke gives 5px bars and an empty content area.
        val left = min(outerRect.width() / 2f, strokeWidthPx.toFloat())
        val top = outerRect.top
        val bottom = outerRect.height()
        leftStrokeRect.set(outerRect.left, top, left, bottom)
        rightStrokeRect.set(outerRect.right - left, top, outerRect.right, bottom)
        resizeClipPath()
    }

    private fun resizeClipPath() {
        clipPath.reset()
        clipPath.addRect(createContentAreaRect(), Path.Direction.CW)
    }

    private fun createContentAreaRect(): RectF {
        val left = leftStrokeRect.right
        val top = leftStrokeRect.top
        val right = rightStrokeRect.left
        val bottom = rightStrokeRect.bottom
        return RectF(left, top, right, bottom)
    }

    override fun getClippingPath(): Path {
        return clipPath
    }
}
