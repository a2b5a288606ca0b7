/*
 * Holds a string key with a string value, mapped from JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleKeyValue(@Deprecated(message = "Type obsolete") @Json(name = "key") val key: String,
                          @Deprecated(message = "Type obsolete") @Json(name = "value") val value: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoogleKeyValue> {
        override fun createFromParcel(parcel: Parcel): GoogleKeyValue {
            return GoogleKeyValue(parcel)
        }

        override fun newArray(size: Int): Array<GoogleKeyValue?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads key then value, matching writeToParcel; if either string comes back null, the !!
     * assertion throws a NullPointerException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }
}
