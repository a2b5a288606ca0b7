/*
 * Two-step contract: apply an arrangement, and reset to undo it.
 */
package nl.nu.android.elements.views

internal interface ChainBehaviour {

    fun apply()

    fun reset()
}
