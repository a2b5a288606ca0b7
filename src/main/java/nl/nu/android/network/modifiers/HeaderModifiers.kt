/*
 * Wraps a set of header modifiers in a single data holder.
 */
package nl.nu.android.network.modifiers

data class HeaderModifiers(
    val modifiers: Set<HeaderModifier>,
)
