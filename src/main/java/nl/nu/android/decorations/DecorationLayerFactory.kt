/*
 * Turns a possibly null list of decoration descriptions into drawable layers: the public adapt
 * flattens per-decoration results, and the private adapt picks an adapter by subtype, creating a
 * new adapter for each decoration.
 */
package nl.nu.android.decorations

import android.content.Context

import nl.nu.android.decorations.adapters.FadeOutDecorationAdapter
import nl.nu.android.decorations.adapters.RoundedBorderDecorationAdapter
import nl.nu.android.decorations.layers.DecorationLayer
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.unions.Decoration
import nl.nu.performance.api.client.unions.FadeOutDecoration
import nl.nu.performance.api.client.unions.RoundedBorderDecoration
import nl.nu.performance.api.client.unions.UnknownDecoration

class DecorationLayerFactory {

    fun adapt(
        context: Context,
        decorations: List<Decoration>?,
        groupPosition: GroupPosition
    ): List<DecorationLayer> {
        // A null list gives an empty list, and each decoration may add zero or more layers, kept
        // in input order.
        return decorations?.flatMap { adapt(context, it, groupPosition) } ?: emptyList()
    }

    private fun adapt(
        context: Context,
        decoration: Decoration?,
        groupPosition: GroupPosition
    ): List<DecorationLayer> {
        // Unknown and null decorations give no layers; since this when has no else branch, a new
        // Decoration subtype needs its own branch here.
        return when (decoration) {
            is FadeOutDecoration -> FadeOutDecorationAdapter().adapt(context, decoration, groupPosition)
            is RoundedBorderDecoration -> RoundedBorderDecorationAdapter().adapt(context, decoration, groupPosition)
            is UnknownDecoration,
            null -> emptyList()
        }
    }
}
