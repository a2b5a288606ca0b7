/*
 * A minimum or maximum integer size bound, each tied to the axis it limits.
 */
package nl.nu.android.elements.data

sealed class SizeRestriction(open val axis: Axis) {
    data class MinSize(val value: Int, override val axis: Axis) : SizeRestriction(axis)
    data class MaxSize(val value: Int, override val axis: Axis) : SizeRestriction(axis)
}
