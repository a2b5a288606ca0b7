/*
 * Closed set of chain kinds; only Packed carries data, an alignment.
 */
package nl.nu.android.elements.views

sealed class ChainType {
    data class Packed(val alignment: ChainAlignment) : ChainType()
    object SpreadAddingSpacing : ChainType()
    object SpreadUnSizedItemsEqually : ChainType()
}
