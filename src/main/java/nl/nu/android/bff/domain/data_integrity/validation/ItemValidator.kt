/*
 * Base for validators that keep the object being checked as item.
 */
package nl.nu.android.bff.domain.data_integrity.validation

abstract class ItemValidator<T>(internal val item: T): Validator
