/*
 * Holds a nullable handled flag that Moshi reads and writes through a generated adapter and that
 * Android can pass in a Parcel as a presence int followed by a value int.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Event response, intended for internal use.
 */
@JsonClass(generateAdapter = true)
data class EventResponse constructor(

    /**
     * True if the event is handled.
     */
    @Json(name = "handled")
    val handled: Boolean?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes 0 for null; otherwise it writes 1 and then 1 for true or 0 for false, so true becomes
     * [1, 1] and false becomes [1, 0].
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (handled == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (handled) 1 else 0)
    }

    class Creator : Parcelable.Creator<EventResponse> {
        /**
         * Reads in writeToParcel's order: a leading 0 yields null without another read, otherwise
         * any nonzero second int means true.
         */
        override fun createFromParcel(parcel: Parcel): EventResponse {
            return EventResponse(
                handled = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EventResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventResponse> = Creator()
    }
}
