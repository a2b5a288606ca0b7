/*
 * Joins optional parts into one name with a separator prefix, skipping null or empty parts that
 * come after the first.
 */
package nl.nu.android.bff.presentation.views.blocks.adapter

class TypeNameBuilder(
    private val prefixForAdditionalArguments: String = "_",
    private val initialValue: String = ""
) {

    private var output = initialValue

    fun addArgumentWhenNotNull(argument: String?): TypeNameBuilder {
        if (isFirstArgument()) {
            output = argument ?: initialValue
        } else {
            output = withAdditionalArgument(output, argument)
        }
        return this
    }

    fun build(): String = output

    private fun withAdditionalArgument(base: String, value: String?): String =
        if (value.isNullOrEmpty()) {
            base
        } else {
            "$base$prefixForAdditionalArguments$value"
        }

    /**
     * An output still equal to the initial value counts as empty. So after a null first argument,
     * the next non-null argument starts the name without a prefix.
     */
    private fun isFirstArgument(): Boolean = output == initialValue
}
