/*
 * Validator that accepts every input by always returning true.
 */
package nl.nu.android.bff.domain.data_integrity.validation

class NoValidator : Validator {
    override fun isValid(): Boolean {
        return true
    }
}
