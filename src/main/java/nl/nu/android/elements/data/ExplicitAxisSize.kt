/*
 * Size as either a fixed integer dimension or a percentage of parent.
 */
package nl.nu.android.elements.data

sealed class ExplicitAxisSize {
    data class FixedDimension(val value: Int) : ExplicitAxisSize()
    data class RelativeToParent(val percentage: Float) : ExplicitAxisSize()
}
