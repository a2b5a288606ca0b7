/*
 * Holds one non-null string key and value, which Moshi serializes through its generated adapter
 * and which is parcelled as two strings, key first.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NoboKeyValue(@Json(name = "key") val key: String, @Json(name = "value") val value: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoboKeyValue> = object : Parcelable.Creator<NoboKeyValue> {
            override fun createFromParcel(parcel: Parcel): NoboKeyValue {
                // The non-null assertions throw if the parcel yields a null string, so the parcel
                // must hold the key and then the value, as writeToParcel wrote them.
                return NoboKeyValue(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NoboKeyValue?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }
}
