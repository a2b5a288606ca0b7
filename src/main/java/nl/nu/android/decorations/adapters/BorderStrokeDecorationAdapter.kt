/*
 * Builds a single-colour border layer for a grouped item. adapt checks its inputs, and createShape
 * picks a shape from the group position. For positions other than MIDDLE, createInsetRect gives
 * each side a width: START leaves out the bottom side and END leaves out the top side. The
 * optional insets are then applied to the shape, which is wrapped in a SingleColorShapeLayer.
 */
package nl.nu.android.decorations.adapters

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.shapes.Shape

import nl.nu.android.decorations.layers.DecorationLayer
import nl.nu.android.decorations.layers.SingleColorShapeLayer
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.shapes.MiddleItemRoundedBorderDecorationShape
import nl.nu.android.ui.widget.background.shapes.RoundedCornerShape
import nl.nu.android.ui.widget.background.shapes.withInsets
import nl.nu.performance.api.client.enums.GroupPosition

class BorderStrokeDecorationAdapter(
    private val color: Int?,
    private val groupPosition: GroupPosition,
    private val corners: CornersSpecification,
    private val strokeWidthPx: Int?,
    private val insetsRect: Rect?,
) {

    fun adapt(): DecorationLayer? {
        // Without a colour or a stroke width there is nothing to draw, so no layer is made and
        // callers get null.
        if (color == null || strokeWidthPx == null) return null

        val shape = createShape(strokeWidthPx).withInsets(insetsRect)

        return SingleColorShapeLayer(
            shape = shape,
            color = color,
        )
    }

    private fun createShape(strokeWidthPx: Int): Shape =
        when (groupPosition) {
            // Middle items use a shape built from the stroke width alone, and the corners
            // specification is not applied to it.
            GroupPosition.MIDDLE -> MiddleItemRoundedBorderDecorationShape(
                strokeWidthPx
            )

            else -> RoundedCornerShape(
                corners,
                corners,
                createInsetRect(strokeWidthPx)
            )
        }

    private fun createInsetRect(strokeWidthPx: Int): RectF {
        val builder = createStrokeRectBuilder(groupPosition, strokeWidthPx)
        // Example: START with stroke 3 gives RectF(3, 3, 3, 0), so the bottom side gets no stroke.
        return RectF(
            builder.leftWidthPx.toFloat(),
            builder.topWidthPx.toFloat(),
            builder.rightWidthPx.toFloat(),
            builder.bottomWidthPx.toFloat()
        )
    }

    private fun createStrokeRectBuilder(groupPosition: GroupPosition, strokeWidthPx: Int) =
        when (groupPosition) {
            GroupPosition.MIDDLE -> StrokeRectBuilder(
                leftWidthPx = strokeWidthPx,
                rightWidthPx = strokeWidthPx,
            )
            GroupPosition.END -> StrokeRectBuilder(
                leftWidthPx = strokeWidthPx,
                rightWidthPx = strokeWidthPx,
                bottomWidthPx = strokeWidthPx,
            )
            GroupPosition.SINGLE -> StrokeRectBuilder(strokeWidthPx)
            GroupPosition.START -> StrokeRectBuilder(
                leftWidthPx = strokeWidthPx,
                topWidthPx = strokeWidthPx,
                rightWidthPx = strokeWidthPx,
            )
        }

    /**
     * Stroke widths per side in pixels; a side left unset defaults to 0, meaning no stroke on that
     * side.
     */
    private data class StrokeRectBuilder(
        val leftWidthPx: Int = 0,
        val topWidthPx: Int = 0,
        val rightWidthPx: Int = 0,
        val bottomWidthPx: Int = 0,
    ) {
        // Same stroke width on all four sides.
        constructor(strokeWidthPx: Int) : this(strokeWidthPx, strokeWidthPx, strokeWidthPx, strokeWidthPx)
    }
}
