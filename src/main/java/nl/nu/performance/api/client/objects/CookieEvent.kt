/*
 * Describes an operation on a named cookie, with an optional value, max age, timer settings and
 * track-once id. Moshi reads it from JSON, and it is carried between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same order. The nullable int and the
 * nested timer settings are preceded by a 0/1 presence int, while nullable strings rely on the
 * parcel's own string handling.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.enums.CookieEventOperation
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class CookieEvent(
        /**
         * The max age value of the cookie.
         */
        @Json(name = "cookieMaxAge") val cookieMaxAge: Int?,
        /**
         * The name (key) of the cookie.
         */
        @Json(name = "cookieName") val cookieName: String,
        /**
         * The operation to perform on the cookie.
         */
        @Json(name = "cookieOperation") val cookieOperation: CookieEventOperation,
        /**
         * The value of the cookie.
         */
        @Json(name = "cookieValue") val cookieValue: String?,
        @Json(name = "timerSettings") override val timerSettings: TimerSettings?,
        @Json(name = "trackOnceId") override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    /**
     * Example: a max age of 3600 writes 1 then 3600, while null writes only 0, so the reader
     * consumes either one or two ints here.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (cookieMaxAge == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(cookieMaxAge!!)
        }
        out.writeString(cookieName)
        // The operation writes its own parcel data, and createFromParcel reads it back through
        // CookieEventOperation.CREATOR at this same position.
        cookieOperation.writeToParcel(out, flags)
        out.writeString(cookieValue)
        if (timerSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timerSettings!!.writeToParcel(out, flags)
        }
        out.writeString(trackOnceId)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CookieEvent> = object : Parcelable.Creator<CookieEvent> {
            // cookieName is non-null in the constructor, so a null string read at that slot throws
            // from the !! assertion.
            override fun createFromParcel(parcel: Parcel): CookieEvent {
                return CookieEvent(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()!!,
                        CookieEventOperation.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        if (parcel.readInt() != 0) TimerSettings.CREATOR.createFromParcel(parcel) else null,
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CookieEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

}
