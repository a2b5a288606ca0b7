/*
 * Supplies an Image with every field null except an empty url, plus a Creator so it can pass
 * through a Parcel.
 */
package nl.nu.performance.api.client.interfaces

import android.os.Parcel
import android.os.Parcelable

class UnknownImage : Image(
  copyright = null,
  cornerRadius = null,
  description = null,
  id = null,
  title = null,
  url = "",// placeholder for unknown types
  viewAspectRatio = null
){
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes one int, which the Creator reads and discards before returning a new instance;
        // this keeps the parcel cursor aligned.
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<UnknownImage> {
        override fun createFromParcel(parcel: Parcel): UnknownImage {
            parcel.readInt()
            return UnknownImage()
        }

        override fun newArray(size: Int): Array<UnknownImage?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownImage> = Creator()
    }
}
