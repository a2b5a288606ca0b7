/*
 * Holds the lists of tracking events for each push notification stage, built by the Moshi JSON
 * adapter, and flattens them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order: arrive, click, dismiss, mute,
 * open. Each nullable list gets a 0/1 presence int ahead of its size and elements, while open has
 * no flag. Each event is written with writeParcelable and read back with this class's class
 * loader.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.TrackingEvent

@JsonClass(generateAdapter = true)
data class PushNotificationTrackers(
    @Json(name = "arrive") val arrive: List<TrackingEvent>?,
    @Json(name = "click") val click: List<TrackingEvent>?,
    @Json(name = "dismiss") val dismiss: List<TrackingEvent>?,
    @Json(name = "mute") val mute: List<TrackingEvent>?,
    @Json(name = "open") val open: List<TrackingEvent>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This order must match createFromParcel, or lists would be read into the wrong fields.
        trackingEventListListWriteToParcelHelper(arrive, parcel, flags)
        trackingEventListListWriteToParcelHelper(click, parcel, flags)
        trackingEventListListWriteToParcelHelper(dismiss, parcel, flags)
        trackingEventListListWriteToParcelHelper(mute, parcel, flags)
        // "open" is never null, so it is written without a presence flag
        parcel.writeInt(open.size)
        for (event in open) {
            parcel.writeParcelable(event, flags)
        }
    }

    // Writes a presence flag, then the size and the elements if the list is present
    private fun trackingEventListListWriteToParcelHelper(list: List<TrackingEvent>?, parcel: Parcel, flags: Int) {
        // For example, a null list writes a single 0, and a list of two events writes 1, 2, then
        // the two events.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (event in list) {
                parcel.writeParcelable(event, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushNotificationTrackers> = object : Parcelable.Creator<PushNotificationTrackers> {
            override fun createFromParcel(parcel: Parcel): PushNotificationTrackers {
                return PushNotificationTrackers(
                    arrive = trackingEventListListCreateFromParcelHelper(parcel),
                    click = trackingEventListListCreateFromParcelHelper(parcel),
                    dismiss = trackingEventListListCreateFromParcelHelper(parcel),
                    mute = trackingEventListListCreateFromParcelHelper(parcel),
                    open = readTrackingEventList(parcel),
                )
            }

            override fun newArray(size: Int): Array<PushNotificationTrackers?> {
                return arrayOfNulls(size)
            }
        }

        // Reads a presence flag, then the list if it is present
        private fun trackingEventListListCreateFromParcelHelper(parcel: Parcel): List<TrackingEvent>? {
            // Any non-zero flag counts as present, so the size and the elements must follow it.
            return if (parcel.readInt() == 0) null else readTrackingEventList(parcel)
        }

        @Suppress("UNCHECKED_CAST")
        private fun readTrackingEventList(parcel: Parcel): List<TrackingEvent> {
            // The size read here drives the loop. A size of 0 gives an empty list.
            val size = parcel.readInt()
            // The element type is nullable because readParcelable can return null. The list is
            // cast back at the end without checking its elements.
            val list = ArrayList<TrackingEvent?>(size)
            for (i in 0 until size) {
                list.add(parcel.readParcelable<TrackingEvent>(PushNotificationTrackers::class.java.classLoader))
            }
            return list as List<TrackingEvent>
        }
    }
}
