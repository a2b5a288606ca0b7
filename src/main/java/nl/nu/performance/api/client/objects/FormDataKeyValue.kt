/*
 * Holds one form key with an optional value, parsed from JSON by a Moshi-generated adapter and
 * passed as a Parcelable by writing the key and then the value as strings.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FormDataKeyValue(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with (parcel) {
        writeString(key)
        // writeString accepts null, so the nullable value needs no separate presence flag.
        writeString(value)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FormDataKeyValue> {
            // The !! on key throws a NullPointerException if the parcel holds a null string where
            // the key should be.
            override fun createFromParcel(parcel: Parcel) = FormDataKeyValue(
                key = parcel.readString()!!,
                value = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<FormDataKeyValue>(size)
        }
    }
}
