/*
 * Carries a tracking event made of key/value fields, a front-page flag and a screen string, plus
 * the timer settings and track-once id that it passes up to TrackingEvent. A generated Moshi
 * adapter builds it from JSON, and it can be moved between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one hand-written format in which each nullable
 * value that is not a string is preceded by an int flag, 0 for null and 1 for present, so both
 * sides must keep the same field order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class NoboEvent(
        @Json(name = "fields") val fields: List<NoboKeyValue>?,
        @Json(name = "isFrontpage") val isFrontpage: Boolean?,
        @Json(name = "screen") val screen: String?,
        @Json(name = "timerSettings") override val timerSettings: TimerSettings?,
        @Json(name = "trackOnceId") override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoboEvent> = object : Parcelable.Creator<NoboEvent> {
            override fun createFromParcel(parcel: Parcel): NoboEvent {
                return NoboEvent(if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<NoboKeyValue>(size)
                    repeat(size) {
                        list.add(NoboKeyValue.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }, if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }, parcel.readString(), if (parcel.readInt() != 0) {
                    TimerSettings.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }, parcel.readString())
            }

            override fun newArray(size: Int): Array<NoboEvent?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 and then a count of 0, so null
        // and empty stay distinct after a round trip.
        if (fields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fields.size)
            for (value in fields) {
                value.writeToParcel(dest, flags)
            }
        }

        if (isFrontpage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFrontpage) 1 else 0)
        }

        dest.writeString(screen)

        if (timerSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            timerSettings.writeToParcel(dest, flags)
        }

        dest.writeString(trackOnceId)
    }
}
