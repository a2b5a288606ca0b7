/*
 * Describes a page-view tracking event with an optional list of key-value fields, a required page
 * string, optional timer settings, a once-only id and vmspot. It is built from JSON by a generated
 * Moshi adapter and sent between Android components as a Parcelable. The deprecated page and
 * vmspot are still written and read, and the Creator must read values in the same order
 * writeToParcel writes them.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class SacPageviewEvent(
    @Json(name = "fields")
    val fields: List<SacPageviewKeyValue>?,
    @Json(name = "page")
    @Deprecated(
        message = "Use fields instead"
    )
    val page: String,
    @Json(name = "timerSettings")
    override val timerSettings: TimerSettings?,
    @Json(name = "trackOnceId")
    override val trackOnceId: String?,
    @Json(name = "vmspot")
    @Deprecated(
        message = "Use fields instead"
    )
    val vmspot: String?
) : TrackingEvent(timerSettings, trackOnceId), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        val fields = this.fields
        if (fields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Three entries are written as the ints 1 and 3 followed by the three key-value
            // bodies. An empty list is written as 1 and 0, which keeps it distinct from null's
            // single 0.
            out.writeInt(fields.size)
            for (value in fields) {
                value.writeToParcel(out, flags)
            }
        }
        out.writeString(page)
        val timerSettings = this.timerSettings
        if (timerSettings == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timerSettings.writeToParcel(out, flags)
        }
        out.writeString(trackOnceId)
        // vmspot goes through writeString, which accepts null, so no flag comes before it.
        out.writeString(vmspot)
    }

    class Creator : Parcelable.Creator<SacPageviewEvent> {
        override fun createFromParcel(parcel: Parcel): SacPageviewEvent {
            val fields = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<SacPageviewKeyValue>(size).apply {
                    repeat(size) { add(SacPageviewKeyValue.CREATOR.createFromParcel(parcel)) }
                }
            }
            // page is non-null, so a null string here throws NullPointerException.
            val page = parcel.readString()!!
            val timerSettings = if (parcel.readInt() != 0) TimerSettings.CREATOR.createFromParcel(parcel) else null
            val trackOnceId = parcel.readString()
            val vmspot = parcel.readString()
            return SacPageviewEvent(fields, page, timerSettings, trackOnceId, vmspot)
        }

        override fun newArray(size: Int) = arrayOfNulls<SacPageviewEvent?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SacPageviewEvent> = Creator()
    }
}
