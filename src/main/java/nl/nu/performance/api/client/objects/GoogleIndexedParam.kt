/*
 * Holds an integer index with a string value, read from JSON by a generated Moshi adapter and
 * passed between Android components as a Parcelable.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleIndexedParam(@Deprecated(message = "Type obsolete") @Json(name = "index") val index: Int,
                              @Deprecated(message = "Type obsolete") @Json(name = "value") val value: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GoogleIndexedParam> {
        override fun createFromParcel(parcel: Parcel): GoogleIndexedParam {
            return GoogleIndexedParam(parcel)
        }

        override fun newArray(size: Int): Array<GoogleIndexedParam?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, int then string; a null
     * string read back throws a NullPointerException through the !! assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(value)
    }
}
