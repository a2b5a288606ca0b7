/*
 * Defines the contract each decoration adapter implements: one decoration of its own type, plus
 * the item's group position, becomes a list of layers.
 */
package nl.nu.android.decorations.adapters

import android.content.Context

import nl.nu.android.decorations.layers.DecorationLayer
import nl.nu.performance.api.client.enums.GroupPosition
import nl.nu.performance.api.client.unions.Decoration

interface BFFDecorationAdapter<DecorationType : Decoration> {
    fun adapt(
        context: Context,
        decoration: DecorationType,
        groupPosition: GroupPosition
    ): List<DecorationLayer>
}
