/*
 * Field-less ButtonBarFlavor made Parcelable by writing one constant int and rebuilding a new
 * instance from it.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownButtonBarFlavor : Parcelable, ButtonBarFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownButtonBarFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownButtonBarFlavor {
      // The value is thrown away, but it must still be read so later reads start after this
      // object's data.
      parcel.readInt()
      return UnknownButtonBarFlavor()
    }

    override fun newArray(size: Int): Array<UnknownButtonBarFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownButtonBarFlavor> = Creator()
  }
}
