package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.interfaces.Target

/**
 * A flavor for the follow tag component.
 *
 * @param titleTarget The target that is triggered upon pressing the title of the component
 */
@JsonClass(generateAdapter = true)
data class ListItemFollowTagFlavor(
    @Json(name = "titleTarget") val titleTarget: Target?
) : Parcelable, FollowTagFlavor {

    /**
     * Always 0: no field is reported as holding a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the concrete class, so any Target subtype, or null, can be
        // restored.
        dest.writeParcelable(titleTarget, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ListItemFollowTagFlavor> {
            // The class loader lets the concrete Target subtype be found when reading it back.
            override fun createFromParcel(parcel: Parcel) =
                ListItemFollowTagFlavor(
                    parcel.readParcelable(ListItemFollowTagFlavor::class.java.classLoader)
                )
            override fun newArray(size: Int) = arrayOfNulls<ListItemFollowTagFlavor?>(size)
        }
    }
}
