/*
 * Leaves the container untouched, because applying and resetting both do nothing.
 */
package nl.nu.android.elements.views

internal class SpreadUnSizedItemsEquallyBehaviour : ChainBehaviour {
    override fun apply() = Unit

    override fun reset() = Unit
}
