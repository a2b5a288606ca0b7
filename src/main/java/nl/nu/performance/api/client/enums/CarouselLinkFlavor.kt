/*
 * Carries one of three carousel link flavors through an Android Parcel, stored as the constant's
 * name rather than its ordinal, so reordering the constants keeps written parcels readable.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class CarouselLinkFlavor : Parcelable {
    PAGINATED,
    SECTIONS,
    VERTICALVIDEOS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CarouselLinkFlavor> {
        override fun createFromParcel(parcel: Parcel): CarouselLinkFlavor {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarouselLinkFlavor?> {
            return arrayOfNulls(size)
        }
    }
}
