/*
 * Converts an API content alignment into a chain alignment; FILL_PARENT yields null because it has
 * no matching ChainAlignment, leaving callers such as toChainType to substitute a fallback.
 */
package nl.nu.android.elements.ext

import nl.nu.android.elements.views.ChainAlignment
import nl.nu.performance.api.client.enums.ContainerContentAlignment

fun ContainerContentAlignment.toChainAlignment(): ChainAlignment? {
    return when (this) {
        ContainerContentAlignment.BEGIN -> ChainAlignment.BEGIN
        ContainerContentAlignment.CENTER -> ChainAlignment.CENTER
        ContainerContentAlignment.END -> ChainAlignment.END
        ContainerContentAlignment.FILL_PARENT -> null
    }
}
