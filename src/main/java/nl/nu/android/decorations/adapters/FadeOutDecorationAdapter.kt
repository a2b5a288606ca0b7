/*
 * Maps a fade-out decoration to exactly one fade layer, with its height limit converted from dp to
 * pixels.
 */
package nl.nu.android.decorations.adapters

import android.content.Context

import nl.nu.android.decorations.layers.FadeOutDecorationLayer
import nl.nu.android.utility.ui.convertDpToPx
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.unions.FadeOutDecoration

class FadeOutDecorationAdapter : BFFDecorationAdapter<FadeOutDecoration> {
    override fun adapt(
        context: Context,
        decoration: FadeOutDecoration,
        groupPosition: GroupPosition
    ): List<FadeOutDecorationLayer> {
        // A missing max height becomes Int.MAX_VALUE, the largest possible limit; groupPosition is
        // not used.
        val maxFadeHeight = decoration.maxFadeHeight?.let { context.convertDpToPx(it) }
            ?: Int.MAX_VALUE

        return listOf(FadeOutDecorationLayer(maxFadeHeight))
    }
}
