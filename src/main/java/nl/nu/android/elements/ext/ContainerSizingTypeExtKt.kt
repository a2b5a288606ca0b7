/*
 * Turns an API container sizing union into a ChainType, relying on toChainAlignment for
 * self-sizing content and on a caller-given fallback alignment where no usable alignment exists.
 */
package nl.nu.android.elements.ext

import nl.nu.android.elements.views.ChainAlignment
import nl.nu.android.elements.views.ChainType
import nl.nu.performance.api.client.enums.ContainerSpreadBehavior
import nl.nu.performance.api.client.unions.ContainerSizingType
import nl.nu.performance.api.client.unions.SelfSizingContentType
import nl.nu.performance.api.client.unions.SpreadContentType
import nl.nu.performance.api.client.unions.UnknownContainerSizingType

fun ContainerSizingType.toChainType(
    fallbackAlignment: ChainAlignment = ChainAlignment.BEGIN
): ChainType {
    return when (this) {
        is UnknownContainerSizingType -> ChainType.Packed(fallbackAlignment)
        is SelfSizingContentType -> {
            val alignment = contentAlignment?.toChainAlignment()
            // A missing alignment and FILL_PARENT, which maps to null, both fall back; for example
            // FILL_PARENT with the default fallback gives Packed(BEGIN).
            ChainType.Packed(alignment ?: fallbackAlignment)
        }
        is SpreadContentType -> {
            when (spreadBehavior) {
                // An absent spread behavior is treated the same as stretching unsized items
                // equally.
                null -> ChainType.SpreadUnSizedItemsEqually
                ContainerSpreadBehavior.ADDING_SPACING -> ChainType.SpreadAddingSpacing
                ContainerSpreadBehavior.STRETCHING_UNSIZED_ITEMS_EQUALLY -> ChainType.SpreadUnSizedItemsEqually
            }
        }
    }
}
