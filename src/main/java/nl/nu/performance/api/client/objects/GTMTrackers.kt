/*
 * Holds the click attributes and the list of view events, carrying both through JSON via Moshi and
 * through Android parcels. Each nullable part is parceled behind a 1/0 presence flag, and
 * createFromParcel must read the flags and contents in the same order writeToParcel writes them.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GTMTrackers(
        @Deprecated("type is obsolete")
        @Json(name = "click")
        val click: GTMLinkAttributes?,
        @Deprecated("type is obsolete")
        @Json(name = "view")
        val view: List<GTMEvent>?
): Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        val clickYes = 1
        val clickNo = 0

        click?.let {
            out.writeInt(clickYes)
            it.writeToParcel(out, flags)
        } ?: run {
            out.writeInt(clickNo)
        }
        // The list is written as a flag, then its size, then each event. A null click with two
        // events gives 0, 1, 2, event, event, while an empty list gives 1, 0, which keeps it
        // distinct from null.
        view?.let {
            out.writeInt(clickYes)
            out.writeInt(it.size)
            view.forEach { event ->
                event.writeToParcel(out, flags)
            }
        } ?: run {
            out.writeInt(clickNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GTMTrackers> {
        override fun createFromParcel(parcel: Parcel): GTMTrackers {
            return GTMTrackers(
                    click = if(parcel.readInt() == 0) { null } else {
                        GTMLinkAttributes.createFromParcel(parcel)
                    },
                    view = if (parcel.readInt() == 0) { null } else {
                        // The stored size decides how many GTMEvent records are read back.
                        val size = parcel.readInt()
                        val events = arrayListOf<GTMEvent>()
                        for (i in 0 until size) {
                            events.add(GTMEvent.CREATOR.createFromParcel(parcel))
                        }
                        events
                    }
            )
        }

        override fun newArray(size: Int): Array<GTMTrackers?> {
            return arrayOfNulls(size)
        }
    }
}
