/*
 * Holds one key/value string pair that Moshi reads from JSON and that Android can pass in a Parcel
 * by writing the key and then the value.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseScreenViewKeyValue(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirebaseScreenViewKeyValue> = object : Parcelable.Creator<FirebaseScreenViewKeyValue> {
            override fun createFromParcel(parcel: Parcel): FirebaseScreenViewKeyValue {
                // Reads the strings back in the order writeToParcel wrote them; the !! throws if
                // either slot holds null, since both properties are non-null.
                return FirebaseScreenViewKeyValue(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FirebaseScreenViewKeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
