package be.pellatix.advertising.banner.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * The JSON "comparer" property picks the subclass by its SerialName, so "gtv" decodes to
 * VersionGreaterThan and "gtev" to VersionGreaterThanOrEqual.
 */
@Serializable
@JsonClassDiscriminator("comparer")
public sealed class Condition : Parcelable {

    /**
     * Condition evaluating if the field value is greater than [value] as a version.
     * Only `null` or `String` field values are compared; any other type doesn't match.
     */
    @Parcelize
    @Serializable
    @SerialName("gtv")
    public data class VersionGreaterThan(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A null comparison result never matches, and only a positive one does, so equal
            // versions fail here.
            return if (fieldValue == null || fieldValue is String) comparisonAsVersion(fieldValue as String?, value).let { it != null && it > 0 } else false
        }
    }

    /**
     * Condition evaluating if the field value is greater than or equal to [value] as a version.
     * Only `null` or `String` field values are compared; any other type doesn't match.
     */
    @Parcelize
    @Serializable
    @SerialName("gtev")
    public data class VersionGreaterThanOrEqual(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // Zero also matches here, so equal versions pass, while a null result still fails.
            return if (fieldValue == null || fieldValue is String) comparisonAsVersion(fieldValue as String?, value).let { it != null && it >= 0 } else false
        }
    }
}
