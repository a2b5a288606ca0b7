/*
 * Stateless ImageFlavor that crosses a Parcel as one int 1 and comes back as a fresh object.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownImageFlavor : Parcelable, ImageFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownImageFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownImageFlavor {
      // Reads the marker int so that data stored after this object in the same parcel is read
      // correctly.
      parcel.readInt()
      return UnknownImageFlavor()
    }

    override fun newArray(size: Int): Array<UnknownImageFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownImageFlavor> = Creator()
  }
}
