/*
 * Describes a page-view tracking event that names a page and an optional alibi, and passes
 * optional timer settings and a track-once id to the TrackingEvent base. It is built from JSON by
 * a generated Moshi adapter or rebuilt from a Parcel. Both parcel paths use the same order: alibi,
 * page, a presence flag with any nested TimerSettings, then trackOnceId.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class GooglePageviewEvent(
    @Json(name = "alibi") val alibi: String?,
    @Json(name = "page") val page: String,
    @Json(name = "timerSettings") override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId") override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
    companion object CREATOR : Parcelable.Creator<GooglePageviewEvent> {
        override fun createFromParcel(parcel: Parcel): GooglePageviewEvent {
            return GooglePageviewEvent(parcel)
        }

        override fun newArray(size: Int): Array<GooglePageviewEvent?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt().let {
            // A flag of 0 means no timer settings were written. Any other value means a nested
            // TimerSettings follows, which its own creator reads from the same parcel.
            when (it) {
                0 -> null
                else -> TimerSettings.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alibi)
        parcel.writeString(page)
        when (timerSettings) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                timerSettings.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(trackOnceId)
    }
}
