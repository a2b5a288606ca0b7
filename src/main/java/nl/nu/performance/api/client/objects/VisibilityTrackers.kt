/*
 * Holds the TrackingEvent lists for the "hide" and "show" events and carries them through a
 * Parcel. Each list is written as a presence flag, then a count, then its items. createFromParcel
 * reads the two lists back in the same order, hide first.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class VisibilityTrackers (
    @Json(name = "hide") val hide: List<TrackingEvent>?,
    @Json(name = "show") val show: List<TrackingEvent>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A list writes 0 when null, or 1, its size, then each item. For example, hide=[a,b] with
     * show=null writes 1, 2, a, b, 0. An empty list writes 1, 0, so it stays distinct from null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hide.size)
            for (item in hide) {
                parcel.writeParcelable(item, flags)
            }
        }
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(show.size)
            for (item in show) {
                parcel.writeParcelable(item, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<VisibilityTrackers> {
        /**
         * readParcelable returns a nullable value, so each list is built as
         * ArrayList<TrackingEvent?> and then cast to List<TrackingEvent>. Item classes are
         * resolved with this class's loader.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): VisibilityTrackers {
            return VisibilityTrackers(
                if (parcel.readInt() == 0) null else {
                    // The size read here presizes the ArrayList and sets how many items repeat
                    // reads.
                    val size = parcel.readInt()
                    ArrayList<TrackingEvent?>(size).apply { repeat(size) { add(parcel.readParcelable<TrackingEvent>(VisibilityTrackers::class.java.classLoader)) } } as List<TrackingEvent>
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<TrackingEvent?>(size).apply { repeat(size) { add(parcel.readParcelable<TrackingEvent>(VisibilityTrackers::class.java.classLoader)) } } as List<TrackingEvent>
                }
            )
        }

        override fun newArray(size: Int): Array<VisibilityTrackers?> {
            return arrayOfNulls(size)
        }
    }
}
