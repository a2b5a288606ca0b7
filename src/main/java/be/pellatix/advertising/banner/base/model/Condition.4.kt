package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

    /** Matches when the field value compares greater than or equal to `value`. */
    @SerialName("gte")
    @Parcelize
    @Serializable
    data class GreaterThanOrEqual(override val field: String, override val value: String?) : Condition() {

        /**
         * A null comparison result counts as no match rather than an error.
         */
        override fun matches(fieldValue: Any?) = comparisonAsFloat(fieldValue, value)?.let {
            it >= 0
        } ?: false
    }

    /** `Ignore` always matches. */
    @Parcelize
    @Serializable
    data class Ignore(
        override val field: String,
        override val value: String? = null
    ) : Condition() {
        /**
         * Matches any input, including null.
         */
        override fun matches(fieldValue: Any?) = true
    }

    /** Matches when the field value compares less than `value`. */
    @SerialName("lt")
    @Parcelize
    @Serializable
    data class LessThan(override val field: String, override val value: String?) : Condition() {

        /**
         * A null comparison result counts as no match, so LessThan is not the negation of
         * GreaterThanOrEqual.
         */
        override fun matches(fieldValue: Any?) = comparisonAsFloat(fieldValue, value)?.let {
            it < 0
        } ?: false
    }
}
