/*
 * Holds one name and value pair of strings, read from JSON fields of the same names. It passes
 * through an Android Parcel as two strings in order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppNexusKeyword (
        @Json(name = "name")
        val name: String,
        @Json(name = "value")
        val value: String
        ) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    companion object CREATOR : Parcelable.Creator<AppNexusKeyword> {
        override fun createFromParcel(parcel: Parcel): AppNexusKeyword {
            // The name is read first and the value second, matching writeToParcel; !! fails if
            // either string comes back null.
            return AppNexusKeyword(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AppNexusKeyword?> {
            return arrayOfNulls(size)
        }
    }
}
