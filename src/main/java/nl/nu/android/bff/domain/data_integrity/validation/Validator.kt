/*
 * Single-method contract that every validator here implements, reporting pass or fail.
 */
package nl.nu.android.bff.domain.data_integrity.validation

interface Validator {

    fun isValid(): Boolean

}
