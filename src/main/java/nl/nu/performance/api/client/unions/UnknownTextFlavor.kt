/*
 * TextFlavor holding nothing, made Parcelable by writing one constant int and reading it back into
 * a fresh object.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownTextFlavor : Parcelable, TextFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownTextFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownTextFlavor {
      // Consumes the int from writeToParcel so anything stored after it in the parcel is read
      // correctly.
      parcel.readInt()
      return UnknownTextFlavor()
    }

    override fun newArray(size: Int): Array<UnknownTextFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownTextFlavor> = Creator()
  }
}
