package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON key "comparer" selects the subclass by its SerialName, such as "ltv" or "ltev".
 */
@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition: Parcelable {

    /**
     * Matches when the given field value, read as a version, is _less than_ [value]
     */
    @Serializable
    @SerialName("ltv")
    @Parcelize
    data class VersionLessThan(override val field: String, override val value: String?): Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A null field value also takes the String? branch. Any non-string value never
            // matches, and a null comparison result counts as no match.
            return when (fieldValue) {
                is String?                  -> comparisonAsVersion(fieldValue, value)?.let { it < 0 } ?: false
                else                        -> false
            }
        }
    }

    /**
     * Matches when the given field value, read as a version, is _less than or equal to_ [value]
     */
    @Serializable
    @SerialName("ltev")
    @Parcelize
    data class VersionLessThanOrEqual(override val field: String, override val value: String?): Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // Same rules as VersionLessThan, except that an equal version also matches.
            return when (fieldValue) {
                is String?                  -> comparisonAsVersion(fieldValue, value)?.let { it <= 0 } ?: false
                else                        -> false
            }
        }
    }
}
