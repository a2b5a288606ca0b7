/*
 * Describes one registered rule: the leadform field it reads, its kind, and an optional regex,
 * required flag and messages.
 */
package be.pellatix.advertising.banner.xandr.util

internal data class FieldValidation(
    val fieldName: String,
    val type: FieldValidationType,
    val id: String,
    val regex: String? = null,
    val required: Boolean? = null,
    val messageRequired: String? = null,
    val messageValidation: String? = null,
)
