/*
 * Carries a tracking event's optional key-value fields, plus the timer settings and track-once id
 * that it passes on to TrackingEvent, and parcels them by hand. The nullable fields and
 * timerSettings are each preceded by a 0 or 1 flag, and the list also by its size. Creator has to
 * read these back in exactly the order writeToParcel writes them.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(
    generateAdapter = true
)
data class UserProfilePageViewEvent(
    @Json(name = "fields")
    val fields: List<UserProfilePageViewKeyValue>?,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: a two-element list writes 1, then 2, then each element in turn, while a null
        // list writes only 0.
        if (fields == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fields.size)
            fields.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (timerSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            timerSettings.writeToParcel(parcel, flags)
        }
        parcel.writeString(trackOnceId)
    }

    class Creator : Parcelable.Creator<UserProfilePageViewEvent> {
        override fun createFromParcel(parcel: Parcel): UserProfilePageViewEvent {
            // Reads the presence flag, then the size, then that many elements through the element
            // type's CREATOR, mirroring the write order.
            val fields: ArrayList<UserProfilePageViewKeyValue>? = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<UserProfilePageViewKeyValue>(size)
                    .apply {
                        (0 until size)
                            .forEach { _ ->
                                this.add(UserProfilePageViewKeyValue.CREATOR.createFromParcel(parcel))
                            }
                    }
            }

            return UserProfilePageViewEvent(
                fields = fields,
                timerSettings = if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
                trackOnceId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserProfilePageViewEvent?> {
            return arrayOfNulls<UserProfilePageViewEvent>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserProfilePageViewEvent> = Creator()
    }
}
