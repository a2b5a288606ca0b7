/*
 * Builds a ring-shaped border: a rounded shape whose inner cutout uses the same corners and is
 * inset by the stroke width, filled with the stroke color through the shared factory.
 */
package nl.nu.android.ui.widget.background.layers

import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.Shape
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.ShapeDrawableFactory
import nl.nu.android.ui.widget.background.Stroke
import nl.nu.android.ui.widget.background.shapes.RoundedCornerShape

internal class BorderStrokeLayer(
    private val stroke: Stroke,
    private val corners: CornersSpecification
) : BackgroundLayer<ShapeDrawable> {

    override fun create(): ShapeDrawable {
        return ShapeDrawableFactory.create(createShape(), stroke.color)
    }

    private fun createShape(): Shape {
        return RoundedCornerShape(
            outerCornersSpecification = corners,
            innerCornersSpecification = corners,
            innerRectInset = createInsetRect()
        )
    }

    /**
     * The same inset applies on all four sides; a 3px stroke on a 50x20 shape gives the inner rect
     * 3,3,47,17.
     */
    private fun createInsetRect(): RectF {
        return RectF(stroke.widthPx.toFloat(), stroke.widthPx.toFloat(), stroke.widthPx.toFloat(), stroke.widthPx.toFloat())
    }
}
