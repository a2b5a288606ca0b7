/*
 * Holds a tracking event made of appPlatform, category, loc, shareUrl and title strings plus
 * optional timer settings and a track-once id, with every field marked deprecated. Moshi reads it
 * from JSON, and it is carried as a Parcelable. Parceling writes the four leading strings, then a
 * 0/1 presence int followed by the timer settings when present, then title and trackOnceId.
 * createFromParcel reads them back in that exact order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class CxenseEvent(
        @Deprecated("Type obsolete") @Json(name = "appPlatform") val appPlatform: String,
        @Deprecated("Type obsolete") @Json(name = "category") val category: String,
        @Deprecated("Type obsolete") @Json(name = "loc") val loc: String,
        @Deprecated("Type obsolete") @Json(name = "shareUrl") val shareUrl: String,
        @Deprecated("Type obsolete") @Json(name = "timerSettings") override val timerSettings: TimerSettings?,
        @Deprecated("Type obsolete") @Json(name = "title") val title: String,
        @Deprecated("Type obsolete") @Json(name = "trackOnceId") override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    /**
     * timerSettings is written between shareUrl and title to match its constructor position,
     * because createFromParcel passes arguments positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appPlatform)
        out.writeString(category)
        out.writeString(loc)
        out.writeString(shareUrl)
        if (timerSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timerSettings!!.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(trackOnceId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CxenseEvent> = object : Parcelable.Creator<CxenseEvent> {
            // Every string except trackOnceId is non-null in the constructor, so each !! throws if
            // the parcel yields null at that slot.
            override fun createFromParcel(parcel: Parcel): CxenseEvent {
                return CxenseEvent(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CxenseEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
