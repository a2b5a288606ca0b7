/*
 * Defines the base tracking event, which carries optional timer settings and an optional
 * trackOnceId, and moves through Android Parcels and Moshi JSON. The parcel layout is a presence
 * flag, then the TimerSettings fields when the flag is 1, then the trackOnceId string, and Creator
 * reads them back in that order. The companion pairs 18 JSON labels with event classes and
 * supplies a new UnknownTrackingEvent as fallback.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.json.JsonSubtype
import nl.nu.performance.api.client.objects.BFFEvent
import nl.nu.performance.api.client.objects.BlankEvent
import nl.nu.performance.api.client.objects.BufferedEvent
import nl.nu.performance.api.client.objects.CookieEvent
import nl.nu.performance.api.client.objects.CxenseEvent
import nl.nu.performance.api.client.objects.FirebaseScreenViewEvent
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import nl.nu.performance.api.client.objects.GoogleEvent
import nl.nu.performance.api.client.objects.GooglePageviewEvent
import nl.nu.performance.api.client.objects.HttpEvent
import nl.nu.performance.api.client.objects.NoboEvent
import nl.nu.performance.api.client.objects.PipTrackingEvent
import nl.nu.performance.api.client.objects.ReadStateEvent
import nl.nu.performance.api.client.objects.SacEvent
import nl.nu.performance.api.client.objects.SacPageviewEvent
import nl.nu.performance.api.client.objects.SetArrayVariableEvent
import nl.nu.performance.api.client.objects.SetVariableEvent
import nl.nu.performance.api.client.objects.TimerSettings
import nl.nu.performance.api.client.objects.LorroviaEvent

/**
 * Both fields are nullable, so an event with neither timer settings nor a trackOnceId is valid.
 */
@JsonClass(generateAdapter = true)
open class TrackingEvent(
    @Json(name = "timerSettings") open val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId") open val trackOnceId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The open property is copied to a local so Kotlin can smart-cast it, and an overriding
        // getter is read only once.
        val timerSettings = this.timerSettings
        if (timerSettings == null) {
            // The flag lets the reader tell absence from data: null writes 0 alone, while a value
            // writes 1 and then its own fields through TimerSettings.writeToParcel.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        // Written after the timer block, so its position depends on how much TimerSettings wrote.
        // The write and read sides of TimerSettings must therefore stay in step.
        parcel.writeString(trackOnceId)
    }

    class Creator : Parcelable.Creator<TrackingEvent> {
        override fun createFromParcel(parcel: Parcel): TrackingEvent {
            return TrackingEvent(
                timerSettings = if (parcel.readInt() == 0) null else {
                    // Runs only for flag 1, and it must consume exactly what
                    // TimerSettings.writeToParcel wrote, or the following readString would read
                    // the wrong bytes.
                    TimerSettings.CREATOR.createFromParcel(parcel)
                },
                trackOnceId = parcel.readString()
            )
        }

        /**
         * Fills a typed array of the requested size with nulls.
         */
        override fun newArray(size: Int): Array<TrackingEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackingEvent> = Creator()

        /**
         * A new list is built on each access, and each label matches its class's simple name.
         */
        val subtypes: List<JsonSubtype>
            get() {
                return listOf(
                    JsonSubtype(BFFEvent::class.java, "BFFEvent"),
                    JsonSubtype(BlankEvent::class.java, "BlankEvent"),
                    JsonSubtype(BufferedEvent::class.java, "BufferedEvent"),
                    JsonSubtype(CookieEvent::class.java, "CookieEvent"),
                    JsonSubtype(CxenseEvent::class.java, "CxenseEvent"),
                    JsonSubtype(FirebaseScreenViewEvent::class.java, "FirebaseScreenViewEvent"),
                    JsonSubtype(FirebaseTrackingEvent::class.java, "FirebaseTrackingEvent"),
                    JsonSubtype(GoogleEvent::class.java, "GoogleEvent"),
                    JsonSubtype(GooglePageviewEvent::class.java, "GooglePageviewEvent"),
                    JsonSubtype(HttpEvent::class.java, "HttpEvent"),
                    JsonSubtype(NoboEvent::class.java, "NoboEvent"),
                    JsonSubtype(PipTrackingEvent::class.java, "PipTrackingEvent"),
                    JsonSubtype(ReadStateEvent::class.java, "ReadStateEvent"),
                    JsonSubtype(SacEvent::class.java, "SacEvent"),
                    JsonSubtype(SacPageviewEvent::class.java, "SacPageviewEvent"),
                    JsonSubtype(SetArrayVariableEvent::class.java, "SetArrayVariableEvent"),
                    JsonSubtype(SetVariableEvent::class.java, "SetVariableEvent"),
                    JsonSubtype(LorroviaEvent::class.java, "LorroviaEvent")
                )
            }

        /**
         * Each access returns a fresh UnknownTrackingEvent.
         */
        val fallback: UnknownTrackingEvent
            get() = UnknownTrackingEvent()
    }
}
