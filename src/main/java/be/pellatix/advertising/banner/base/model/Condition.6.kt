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
    abstract fun matches(fieldValue: Any?): Boolean

    @Serializable
    @SerialName("sw")
    data class StartsWith(override val field: String, override val value: String?) : Condition() {

        override fun matches(fieldValue: Any?): Boolean {
            // Only strings or null are compared; a field value of any other type never matches.
            if (fieldValue !is String?) return false
            // A null prefix never matches, and neither does a null field value.
            return value?.let {
                fieldValue?.startsWith(it)
            } ?: false
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StartsWith> {
                override fun createFromParcel(parcel: Parcel): StartsWith {
                    return StartsWith(
                        field = parcel.readString()!!,
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<StartsWith?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is field then value, as createFromParcel reads them; field is non-null, so its
         * read can use !!.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(value)
        }
    }

    @Serializable
    @SerialName("!sw")
    data class NotStartsWith(override val field: String, override val value: String?) : Condition() {
        /**
         * This is not the exact inverse of StartsWith: a null prefix or a non-string field value
         * gives false here too.
         */
        override fun matches(fieldValue: Any?): Boolean {
            if (fieldValue !is String?) return false
            // A missing field value does not start with the prefix, so it matches.
            return value?.let {
                !(fieldValue?.startsWith(it) ?: false)
            } ?: false
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(value)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotStartsWith> {
                override fun createFromParcel(parcel: Parcel): NotStartsWith {
                    return NotStartsWith(
                        field = parcel.readString()!!,
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<NotStartsWith?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    @SerialName("regEx")
    data class RegularExpression(override val field: String, override val value: String?) : Condition() {
        override fun matches(fieldValue: Any?): Boolean {
            if (fieldValue !is String?) return false
            // A missing pattern never matches, and neither does a pattern that fails to compile,
            // because the exception is caught and treated as no match.
            val pattern = value ?: return false
            return try {
                val regex = pattern.toRegex()
                // Regex.matches needs the whole value to match, so pattern "ab" does not match
                // "abc".
                fieldValue?.let { regex.matches(it) } ?: false
            } catch (e: Exception) {
                false
            }
        }
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RegularExpression> {
                override fun createFromParcel(parcel: Parcel): RegularExpression {
                    return RegularExpression(
                        field = parcel.readString()!!,
                        value = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<RegularExpression?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(field)
            parcel.writeString(value)
        }
    }

}
