/*
 * Supplies a SlideshowSlide with a fixed id and Parcelable support. Parcelling stores one int and
 * restores a new, identical slide.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownSlideshowSlide : SlideshowSlide(
        id = "-1" // placeholder for unknown types
) {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownSlideshowSlide> {
        override fun createFromParcel(parcel: Parcel): UnknownSlideshowSlide {
            // Consumes the int written by writeToParcel, so the parcel cursor ends past this
            // object.
            parcel.readInt()
            return UnknownSlideshowSlide()
        }

        override fun newArray(size: Int): Array<UnknownSlideshowSlide?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownSlideshowSlide> = Creator()
    }
}
