/*
 * Parcels each of the four carousel styles as a single name string and reads it back with valueOf.
 */
package nl.nu.performance.api.client.enums

import android.os.Parcel
import android.os.Parcelable

enum class CarouselStyle : Parcelable {
    CONTINUOUS,
    PAGINATED,
    SECTIONS,
    STORIES;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<CarouselStyle> {
        override fun createFromParcel(parcel: Parcel): CarouselStyle {
            // A null string fails at the !! assertion, and any unknown name makes valueOf throw
            // IllegalArgumentException.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarouselStyle?> {
            return arrayOfNulls(size)
        }
    }
}
