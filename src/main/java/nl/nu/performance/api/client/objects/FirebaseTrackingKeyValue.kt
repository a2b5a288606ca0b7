/*
 * Holds one key/value string pair used as an element of FirebaseTrackingEvent.fields. The event
 * writes each pair inline through writeToParcel and reads it back through CREATOR.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FirebaseTrackingKeyValue(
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
        val CREATOR: Parcelable.Creator<FirebaseTrackingKeyValue> = object : Parcelable.Creator<FirebaseTrackingKeyValue> {
            override fun createFromParcel(parcel: Parcel): FirebaseTrackingKeyValue {
                // Both reads follow the order of writeToParcel, key first; the !! throws when the
                // parcel holds null in either slot, because both properties are non-null.
                return FirebaseTrackingKeyValue(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FirebaseTrackingKeyValue?> {
                return arrayOfNulls(size)
            }
        }
    }
}
