/*
 * Contract for applying an effect to a target of type Target.
 */
package nl.nu.android.elements.data

interface Modifier<Target> {
    fun applyTo(target: Target)
}
