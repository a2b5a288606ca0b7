/*
 * Carries a read-state tracking event, passing timerSettings and trackOnceId up to TrackingEvent.
 * It is parcelled in a fixed order: readStateId first, then a presence marker with the
 * TimerSettings data, then trackOnceId.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class ReadStateEvent(
    @Json(name = "readStateId")
    val readStateId: String,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(readStateId)
            // A null timerSettings is written as a lone 0; otherwise it is written as 1 followed
            // by its data, matching the readInt check in createFromParcel.
            timerSettings?.let {
            writeInt(1)
            it.writeToParcel(out, flags)
        } ?: writeInt(0)
            writeString(trackOnceId)
        }
    }

    class Creator : Parcelable.Creator<ReadStateEvent> {
        override fun createFromParcel(parcel: Parcel): ReadStateEvent {
            return with(parcel) {
                // The !! on readStateId relies on writeToParcel having stored a non-null string; a
                // null at that position throws a NullPointerException.
                ReadStateEvent(
                    readString()!!,
                    if (readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(this),
                    readString()
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<ReadStateEvent?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadStateEvent> = Creator()
    }
}
