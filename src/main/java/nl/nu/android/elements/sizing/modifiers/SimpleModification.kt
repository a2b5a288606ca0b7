/*
 * Wraps any lambda as a Modifier, running it with the target as receiver.
 */
package nl.nu.android.elements.sizing.modifiers

import nl.nu.android.elements.data.Modifier

class SimpleModification<Target>(
    private val modificationBlock: Target.() -> Unit
) : Modifier<Target> {

    override fun applyTo(target: Target) {
        modificationBlock(target)
    }
}
