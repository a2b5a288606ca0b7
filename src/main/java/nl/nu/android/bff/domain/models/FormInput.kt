package nl.nu.android.bff.domain.models

/**
 * What the user entered in a form element, kept per block until the form is submitted. key is
 * the element's block id.
 */
sealed interface FormInput {
    val key: String

    data class TextField(override val key: String, val value: String) : FormInput
}
