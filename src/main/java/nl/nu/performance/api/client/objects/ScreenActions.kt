/*
 * Holds two optional lists of local actions, one to hide and one to show, and carries them across
 * Android parcels. writeToParcel and CREATOR.createFromParcel share one layout that must stay in
 * step: for hide and then show, an int flag (0 for null, 1 for present), then the size, then each
 * action through writeParcelable. For example, hide = [a, b] with show = null is written as 1, 2,
 * a, b, 0.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.interfaces.LocalAction

@JsonClass(generateAdapter = true)
data class ScreenActions(
    @Json(name = "hide") val hide: List<LocalAction>?,
    @Json(name = "show") val show: List<LocalAction>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (hide == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The size tells the reader how many parcelables follow, so an empty list is written
            // as 1 then 0.
            out.writeInt(hide.size)
            hide.forEach {
                out.writeParcelable(it, flags)
            }
        }
        if (show == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(show.size)
            show.forEach {
                out.writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ScreenActions> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ScreenActions {
            // Arguments are evaluated left to right, so hide is read before show, matching the
            // write order.
            return ScreenActions(
                if (parcel.readInt() == 0) null else {
                    val hideSize = parcel.readInt()
                    val hide = ArrayList<LocalAction?>(hideSize)
                    for (i in 0 until hideSize) {
                        // The class loader of this class resolves the concrete action class that
                        // writeParcelable recorded in the parcel.
                        hide += parcel.readParcelable<LocalAction>(ScreenActions::class.java.classLoader)
                    }
                    hide as List<LocalAction>
                }, if (parcel.readInt() == 0) null else {
                    val showSize = parcel.readInt()
                    val show = ArrayList<LocalAction?>(showSize)
                    for (i in 0 until showSize) {
                        show += parcel.readParcelable<LocalAction>(ScreenActions::class.java.classLoader)
                    }
                    show as List<LocalAction>
                })
        }

        override fun newArray(size: Int): Array<ScreenActions?> {
            return arrayOfNulls(size)
        }
    }
}
