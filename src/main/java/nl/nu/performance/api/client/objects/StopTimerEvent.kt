package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * A tracking event that stops a timer.
 *
 * @property timerSettings [TimerSettings] Timer settings for the stopped timer. Can be null.
 * @property trackOnceId [String] Id of this event. Can be null.
 */
@JsonClass(generateAdapter = true)
data class StopTimerEvent(
        @Json(name = "timerSettings")
        override val timerSettings: TimerSettings?,
        @Json(name = "trackOnceId")
        override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val timerSettings = this.timerSettings
        // Presence flag followed by the settings themselves
        if (timerSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        // trackOnceId may be null. writeString accepts null and readString returns it as null.
        parcel.writeString(trackOnceId)
    }

    companion object CREATOR : Parcelable.Creator<StopTimerEvent> {
        override fun createFromParcel(parcel: Parcel): StopTimerEvent {
            // Any flag other than 0 reads a TimerSettings. The flag, the settings fields and
            // trackOnceId must be read in exactly the written order, or every later read shifts.
            return StopTimerEvent(
                    if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<StopTimerEvent?> {
            return arrayOfNulls(size)
        }
    }
}
