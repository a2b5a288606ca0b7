/*
 * Turns a rounded-border decoration into a list of drawing layers, with an optional fill layer
 * first and a stroke layer second. Insets come from the breakpoint matching the current screen
 * size and fall back to the decoration's plain insets. They are converted once to a pixel Rect
 * that both layers receive. The corner radius is applied only to the corners the group position
 * selects: START gets the top corners, END the bottom corners, MIDDLE none and SINGLE all four.
 */
package nl.nu.android.decorations.adapters

import android.content.Context
import android.graphics.Rect
import androidx.annotation.ColorInt
import nl.nu.android.decorations.insets.getForCurrentScreenSize
import nl.nu.android.decorations.insets.toRectPx
import nl.nu.android.decorations.layers.DecorationLayer
import nl.nu.android.decorations.layers.SingleColorShapeLayer
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.ui.widget.background.shapes.RoundedCornerShape
import nl.nu.android.ui.widget.background.shapes.withInsets
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.unions.RoundedBorderDecoration

internal class RoundedBorderDecorationAdapter :
    BFFDecorationAdapter<RoundedBorderDecoration> {

    override fun adapt(
        context: Context,
        decoration: RoundedBorderDecoration,
        groupPosition: GroupPosition,
    ): List<DecorationLayer> {
        // Breakpoint insets are used when the current screen breakpoint has an entry with insets.
        // If the list is null or has no such entry, the decoration's own insets are used, and
        // insetsFrom turns a null result into an empty Rect.
        val insets = decoration.insetBreakpoints?.getForCurrentScreenSize(context)
            ?: decoration.insets
        val borderInsets = insetsFrom(insets)

        // A missing radius counts as 0, which gives square corners, just as a missing width below
        // gives a zero-width stroke.
        val radiusDp = decoration.radius ?: 0
        val radiusPx = context.convertDpToPx(radiusDp).toFloat()

        // The same corner specification is passed to both the fill and the stroke layers, so both
        // are built from one outline.
        val corners = createRoundedBorderCornerSpecification(groupPosition, radiusPx)

        // The fill is listed before the stroke. listOfNotNull drops the fill when no fill color
        // resolves, and drops the stroke when that adapter returns null, so the list can hold
        // zero, one or two layers.
        return listOfNotNull(
            createOptionalRoundedFillLayer(
                color = BffColorConverter.convertOptionalBffColorTheme(context, decoration.fillColorTheme),
                corners = corners,
                insetsRect = borderInsets
            ),
            createOptionalStrokeLayer(
                groupPosition = groupPosition,
                color = BffColorConverter.convertOptionalBffColorTheme(
                    context,
                    decoration.borderColorTheme
                ),
                corners = corners,
                strokeWidthPx = context.convertDpToPx(decoration.width ?: 0),
                insetsRect = borderInsets
            )
        )
    }

    /**
     * Each side of the dp insets is converted to pixels. Null insets give Rect(), which has all
     * sides at 0.
     */
    private fun insetsFrom(blockInsets: BlockInsets?): Rect = blockInsets?.toRectPx() ?: Rect()

    private fun createOptionalRoundedFillLayer(
        color: Int?,
        corners: CornersSpecification,
        insetsRect: Rect
    ): DecorationLayer? =
        color?.let {
            // The layer is built only when a color exists. The rounded shape is inset by the same
            // pixel Rect that the stroke receives.
            SingleColorShapeLayer(
                shape = RoundedCornerShape(
                    corners
                ).withInsets(insetsRect),
                color = it,
            )
        }

    /**
     * The color stays nullable here and is passed unchanged to BorderStrokeDecorationAdapter,
     * along with the group position.
     */
    private fun createOptionalStrokeLayer(
        groupPosition: GroupPosition,
        @ColorInt color: Int?,
        corners: CornersSpecification,
        strokeWidthPx: Int,
        insetsRect: Rect
    ) = BorderStrokeDecorationAdapter(
        color = color,
        corners = corners,
        strokeWidthPx = strokeWidthPx,
        groupPosition = groupPosition,
        insetsRect = insetsRect,
    ).adapt()

    /**
     * Because the when is used as an expression, it must cover every GroupPosition. For example, a
     * radius of 8 dp at a density of 2 gives 16f. With START, only the top corners are set to 16f,
     * and the unnamed corners take the constructor's defaults.
     */
    private fun createRoundedBorderCornerSpecification(
        groupPosition: GroupPosition,
        radiusPx: Float,
    ) = when (groupPosition) {
        GroupPosition.START -> CornersSpecification(
            topLeftPx = radiusPx,
            topRightPx = radiusPx,
        )

        GroupPosition.END -> CornersSpecification(
            bottomLeftPx = radiusPx,
            bottomRightPx = radiusPx,
        )

        // The 0f is passed explicitly, so the decoration's radius is ignored here and all corners
        // are square.
        GroupPosition.MIDDLE -> CornersSpecification(
            radiusPx = 0f
        )

        // One radius is applied to all four corners.
        GroupPosition.SINGLE -> CornersSpecification(
            radiusPx = radiusPx
        )
    }
}
