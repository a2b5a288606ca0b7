/*
 * Wraps another shape so it is drawn, sized, outlined and clipped inside an inset rectangle.
 * Resizing shrinks the wrapped shape by the insets, while drawing, the outline and the clip path
 * are shifted by the left and top insets.
 */
package nl.nu.android.ui.widget.background.shapes

import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.Shape
import androidx.core.graphics.withTranslation

internal class InsetShape(
    private val shape: Shape,
    private val insetsRect: Rect
) : RectShape(), ClippingPathProvider {

    override fun draw(canvas: Canvas?, paint: Paint?) {
        if (canvas != null) {
            val dx = insetsRect.left.toFloat()
            val dy = insetsRect.top.toFloat()
            canvas.withTranslation(dx, dy) {
                shape.draw(canvas, paint)
            }
        }
    }

    override fun onResize(width: Float, height: Float) {
        super.onResize(width, height)
        // For width 100 with left 4 and right 6 insets, the wrapped shape is resized to 90.
        val newWidth = width - insetsRect.left - insetsRect.right
        val newHeight = height - insetsRect.top - insetsRect.bottom
        shape.resize(newWidth, newHeight)
    }

    override fun getOutline(outline: Outline) {
        shape.getOutline(outline)
        outline.offset(insetsRect.left, insetsRect.top)
    }

    override fun getClippingPath(): Path {
        val path = (shape as? ClippingPathProvider)?.getClippingPath()
        path?.offset(insetsRect.left.toFloat(), insetsRect.top.toFloat())
        // A wrapped shape that provides no clipping path yields an empty path.
        return path ?: Path()
    }
}
