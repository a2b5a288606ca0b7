/*
 * True when both values are null or share exactly the same runtime class.
 */
package nl.nu.android.bff.presentation.utils

class ClassValidator {
    inline fun <reified T: Any> hasSameClassImplementation(oldValue: T?, newValue: Any?): Boolean {
        return oldValue
            ?.let { newValue?.javaClass == it.javaClass }
            ?: (newValue == null)
    }
}
