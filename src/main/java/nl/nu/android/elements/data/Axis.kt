/*
 * Names the layout direction that a SizeRestriction applies along.
 */
package nl.nu.android.elements.data

enum class Axis {
    HORIZONTAL, VERTICAL
}
