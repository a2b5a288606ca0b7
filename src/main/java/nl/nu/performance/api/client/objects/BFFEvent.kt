/*
 * Tracking event carrying a data string and an eventType string, plus the TimerSettings and
 * trackOnceId that it passes to TrackingEvent. BFFEventJsonAdapter parses it from JSON, and the
 * Parcelable methods below let it travel in a Parcel.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class BFFEvent(
    @Json(name = "data")
    val `data`: String?,
    @Json(name = "eventType")
    val eventType: String?,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId),
    Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(`data`)
        parcel.writeString(eventType)
        // A 0/1 presence flag precedes the inline TimerSettings fields, and createFromParcel
        // checks that flag before reading them.
        if (timerSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackOnceId)
    }

    companion object CREATOR : Parcelable.Creator<BFFEvent> {
        /**
         * Reads must follow the same order writeToParcel used: data, eventType, the flagged
         * timerSettings, then trackOnceId.
         */
        override fun createFromParcel(parcel: Parcel): BFFEvent {
            return BFFEvent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BFFEvent?> {
            return arrayOfNulls(size)
        }
    }
}
