/*
 * Represents a tracking event whose own properties are timer settings and a track-once id, and
 * makes it Parcelable so it can be passed between Android components. Both properties override
 * those of TrackingEvent and are also passed to that superclass's constructor.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class BlankEvent(
    @Json(name = "timerSettings") override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId") override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // timerSettings uses the 0/1 null flag, while trackOnceId relies on writeString, which
        // accepts null and is paired with readString in the Creator.
        parcel.run {
            if (timerSettings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                timerSettings.writeToParcel(this, flags)
            }
        }
        parcel.writeString(trackOnceId)
    }

    class Creator : Parcelable.Creator<BlankEvent> {
        /**
         * Reads the flag, the optional TimerSettings and the string in the same order that
         * writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): BlankEvent {
            return BlankEvent(
                parcel.run {
                    if (readInt() == 0) {
                        null
                    } else {
                        TimerSettings.CREATOR.createFromParcel(this)
                    }
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BlankEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlankEvent> = Creator()
    }
}
