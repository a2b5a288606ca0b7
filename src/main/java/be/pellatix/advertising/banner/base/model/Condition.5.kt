package be.pellatix.advertising.banner.base.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Compares a named field against an expected value; the JSON "comparer" key selects the subtype.
 */
@Serializable
@JsonClassDiscriminator("comparer")
sealed class Condition : Parcelable {

    @Serializable
    @SerialName("!eq")
    data class NotEquals(
        override val field: String,
        override val value: String?
    ) : Condition() {

        /**
         * A field value that is neither null nor a String never matches. A null field value
         * matches any non-null expected value, but null against null does not match.
         */
        override fun matches(fieldValue: Any?): Boolean =
            (fieldValue == null || fieldValue is String) && !(fieldValue as String?).equals(value)

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order (field, then value) must stay the same as the read order in
         * Creator.createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        class Creator : Parcelable.Creator<NotEquals> {
            override fun createFromParcel(parcel: Parcel): NotEquals {
                // field is always written non-null, so the assertion holds for parcels written by
                // writeToParcel.
                return NotEquals(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotEquals?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotEquals> = Creator()
        }
    }

    /**
     * A null expected value never matches, and neither does a field value that is not a String.
     */
    @Serializable
    @SerialName("!ew")
    data class NotEndsWith(
        override val field: String,
        override val value: String?
    ) : Condition() {

        // A missing field value never ends with the expected value, so it matches.
        override fun matches(fieldValue: Any?): Boolean =
            value != null && (fieldValue == null || fieldValue is String) && (fieldValue as String?)?.endsWith(value) != true

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        class Creator : Parcelable.Creator<NotEndsWith> {
            override fun createFromParcel(parcel: Parcel): NotEndsWith {
                return NotEndsWith(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NotEndsWith?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<NotEndsWith> = Creator()
        }
    }

    @Serializable
    @SerialName("lte")
    data class LessThanOrEqual(
        override val field: String,
        override val value: String?
    ) : Condition() {

        /**
         * If comparisonAsFloat gives no result, this never matches instead of throwing.
         */
        override fun matches(fieldValue: Any?): Boolean =
            comparisonAsFloat(fieldValue, value)?.let { it <= 0 } ?: false

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(field)
            dest.writeString(value)
        }

        class Creator : Parcelable.Creator<LessThanOrEqual> {
            override fun createFromParcel(parcel: Parcel): LessThanOrEqual {
                return LessThanOrEqual(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LessThanOrEqual?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LessThanOrEqual> = Creator()
        }
    }
}
