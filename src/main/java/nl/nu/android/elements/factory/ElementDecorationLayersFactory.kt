/*
 * Builds the decoration layers drawn for one layout element. The element's own decorations come
 * first in the list, and one border-stroke layer for its edge comes last. RoundedBorderDecoration
 * entries are filtered out before adaptation. Fade-out decorations go through
 * FadeOutDecorationAdapter, and unknown or null entries add nothing. Every layer is built with
 * GroupPosition.SINGLE.
 */
package nl.nu.android.elements.factory

import android.content.Context
import android.graphics.Color
import nl.nu.android.decorations.adapters.BorderStrokeDecorationAdapter
import nl.nu.android.decorations.adapters.FadeOutDecorationAdapter
import nl.nu.android.decorations.layers.DecorationLayer
import nl.nu.android.ui.conversion.BffColorConverter
import nl.nu.android.ui.widget.background.CornersSpecification
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.interfaces.LayoutElement
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.FadeOutDecoration
import nl.nu.performance.api.client.unions.RoundedBorderDecoration
import nl.nu.performance.api.client.unions.UnknownDecoration

internal class ElementDecorationLayersFactory(private val context: Context, private val element: LayoutElement) {

    // Every element is treated as a single one within its group
    private val groupPosition = GroupPosition.SINGLE

    /**
     * The order is fixed: the adapted decoration layers come first, then the edge stroke layer,
     * which is therefore always the last entry when present.
     */
    fun create(): List<DecorationLayer> {
        return decorationLayersForDecorations() + decorationLayersForComponentEdge()
    }

    /**
     * A null decorations list, or one that holds only filtered entries, gives an empty list
     * through orEmpty. Each remaining decoration may add zero or more layers, and flatMap
     * concatenates them in their original order.
     */
    private fun decorationLayersForDecorations(): List<DecorationLayer> =
        element.decorations?.filterNot { it is RoundedBorderDecoration }
            ?.flatMap { decoration -> adapt(context, decoration) }
            .orEmpty()

    /**
     * The when must cover every case because its value is returned. A null entry in the list is
     * also accepted and, like UnknownDecoration, gives an empty list.
     */
    private fun adapt(context: Context, decoration: Decoration?): List<DecorationLayer> =
        when (decoration) {
            is FadeOutDecoration -> FadeOutDecorationAdapter().adapt(context, decoration, groupPosition)
            // Unreachable because RoundedBorderDecoration is filtered out beforehand
            is RoundedBorderDecoration -> throw IllegalArgumentException("RoundedBorderDecoration is deprecated. Use component.border instead")
            // Decorations added to the API that this app isn't capable of rendering
            is UnknownDecoration, null -> emptyList()
        }

    /**
     * listOfNotNull drops a null result from adapt(), so this returns zero or one layer. A missing
     * border colour falls back to Color.TRANSPARENT, and missing width and radius fall back to 0.
     * The radius and width are converted from dp to pixels with convertDpToPx. For example, a
     * cornerRadius of 8 at a 2x density becomes 16f px.
     */
    private fun decorationLayersForComponentEdge() = listOfNotNull(
        BorderStrokeDecorationAdapter(
            color = BffColorConverter.convertBffColorTheme(context, element.border?.color, Color.TRANSPARENT),
            groupPosition = groupPosition,
            corners = CornersSpecification(element.cornerRadius?.let { context.convertDpToPx(it).toFloat() } ?: 0f),
            strokeWidthPx = element.border?.width?.let { context.convertDpToPx(it) } ?: 0,
            insetsRect = null,
        ).adapt()
    )
}
