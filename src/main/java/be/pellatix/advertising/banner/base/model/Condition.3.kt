package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

    abstract val field: String

    abstract val value: String?

    /**
     * Matches when the field value equals [value]; a null field value matches a null [value].
     */
    @Serializable
    @SerialName("eq")
    data class Equals(
        override val field: String,
        override val value: String?
    ) : Condition() {

        // Only string or null field values can match; a non-string such as the number 5 never
        // equals "5". Two nulls match, and the comparison is case-sensitive.
        override fun matches(fieldValue: Any?): Boolean = when (fieldValue) {
            is String?, null -> fieldValue.equals(value, ignoreCase = false)
            else -> false
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Equals> {
                override fun createFromParcel(dest: Parcel): Equals {
                    // Reads must follow the write order, field first and then value; field was
                    // written non-null, so it is read back with !!.
                    return Equals(dest.readString()!!, dest.readString())
                }

                override fun newArray(size: Int): Array<Equals?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("ew")
    data class EndsWith(
        override val field: String,
        override val value: String?
    ) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            // A null value or a null field value never matches, so a missing field does not
            // satisfy any suffix.
            return if (fieldValue is String? || fieldValue == null) {
                value?.let {
                    (fieldValue as String?)?.endsWith(it)
                } ?: false
            } else false
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EndsWith> {
                override fun createFromParcel(dest: Parcel): EndsWith {
                    return EndsWith(dest.readString()!!, dest.readString())
                }

                override fun newArray(size: Int): Array<EndsWith?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("gt")
    data class GreaterThan(
        override val field: String,
        override val value: String?
    ) : Condition() {
        /**
         * Matches only when the comparison is positive; a null comparison result counts as no
         * match.
         */
        override fun matches(fieldValue: Any?): Boolean =
            comparisonAsFloat(fieldValue, value)?.let { it > 0 } ?: false

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GreaterThan> {
                override fun createFromParcel(dest: Parcel): GreaterThan {
                    return GreaterThan(dest.readString()!!, dest.readString())
                }

                override fun newArray(size: Int): Array<GreaterThan?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
