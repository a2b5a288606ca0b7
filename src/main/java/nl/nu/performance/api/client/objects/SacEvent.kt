/*
 * Holds a tracking event with required action, category and label strings, plus optional timer
 * settings, a once-only id and an integer value. It is built from JSON by a generated Moshi
 * adapter and sent between Android components as a Parcelable, and the Creator reads fields in
 * exactly the order writeToParcel writes them.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class SacEvent(
    @Json(name = "action")
    val action: String,
    @Json(name = "category")
    val category: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?,
    @Json(name = "value")
    val value: Int?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(action)
        out.writeString(category)
        out.writeString(label)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val timerSettings = this.timerSettings
        if (timerSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timerSettings.writeToParcel(out, flags)
        }
        // writeString accepts null, so trackOnceId needs no presence flag.
        out.writeString(trackOnceId)
        val value = this.value
        if (value == null) {
            out.writeInt(0)
            return
        }
        out.writeInt(1)
        // A value of 5 is written as the ints 1 then 5, while null is written as a single 0.
        out.writeInt(value)
    }

    class Creator : Parcelable.Creator<SacEvent> {
        /**
         * Kotlin evaluates the constructor arguments left to right, which matches the read order
         * to writeToParcel. The three required strings are asserted non-null, so a parcel holding
         * null there throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) = SacEvent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else TimerSettings.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<SacEvent?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SacEvent> = Creator()
    }
}
