/*
 * An obsolete event with a name and an optional GTMDataKeyValue payload, which can be read from
 * JSON and moved through a Parcel. The payload is written inline after an int flag, followed by
 * the event name. createFromParcel must read them in that same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GTMEvent(

    @Json(name = "data") @Deprecated("type is obsolete") val data: GTMDataKeyValue?,
    @Json(name = "event") @Deprecated("type is obsolete") val event: String

) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 1 means the key-value pair follows straight after it, and a flag of 0 means
        // nothing is written for it.
        dest.writeInt((data?.let { 1 } ?: 0))
        data?.writeToParcel(dest, flags)
        dest.writeString(event)
    }

    class Creator : Parcelable.Creator<GTMEvent> {

        override fun createFromParcel(src: Parcel): GTMEvent = GTMEvent(
            data = if (src.readInt() == 0) null else GTMDataKeyValue.CREATOR.createFromParcel(src),
            event = src.readString()!!
        )

        override fun newArray(size: Int): Array<GTMEvent?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GTMEvent> = Creator()
    }

}
