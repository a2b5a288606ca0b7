/*
 * Carries a string key and a string value, both marked obsolete, which can be read from JSON and
 * moved through a Parcel. writeToParcel and createFromParcel handle the two strings in the same
 * order, key first and then value.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GTMDataKeyValue(

    @Deprecated("type is obsolete")
    @Json(name = "key") val key: String,
    @Deprecated("type is obsolete")
    @Json(name = "value") val value: String

) : Parcelable {

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    class Creator : Parcelable.Creator<GTMDataKeyValue> {

        override fun createFromParcel(src: Parcel): GTMDataKeyValue = GTMDataKeyValue(
            key = src.readString()!!,
            value = src.readString()!!
        )

        override fun newArray(size: Int): Array<GTMDataKeyValue?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GTMDataKeyValue> = GTMDataKeyValue.Creator()
    }

}
