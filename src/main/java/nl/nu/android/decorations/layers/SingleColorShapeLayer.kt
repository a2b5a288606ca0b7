/*
 * Draws a Shape filled with one anti-aliased color at a single configurable timing, and resizes
 * the shape along with the view. It is also a ClippingLayer, so it can copy the shape's outline
 * into a path supplied by the caller.
 */
package nl.nu.android.decorations.layers

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.shapes.Shape

import nl.nu.android.ui.widget.background.shapes.ClippingPathProvider

class SingleColorShapeLayer(
    private val shape: Shape,
    color: Int,
    private val timing: DrawTiming = DrawTiming.AFTER_BACKGROUND,
) :
    DecorationLayer,
    ClippingLayer {

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        setColor(color)
    }

    override val drawTimings: Array<DrawTiming>
        get() = arrayOf(timing)

    override fun draw(canvas: Canvas, timing: DrawTiming) {
        shape.draw(canvas, paint)
    }

    override fun onResize(newWidthPx: Int, newHeightPx: Int) {
        shape.resize(newWidthPx.toFloat(), newHeightPx.toFloat())
    }

    /**
     * This replaces the path's contents rather than adding to them, and it leaves the path
     * untouched when the shape provides no clipping path.
     */
    override fun configureClippingPath(path: Path) {
        if (shape is ClippingPathProvider) {
            shape.getClippingPath().apply {
                path.set(this)
            }
        }
    }
}
