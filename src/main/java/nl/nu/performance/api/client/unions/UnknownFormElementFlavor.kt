/*
 * Field-less FormElementFlavor parceled as a single constant int; the Creator reads that int and
 * returns a new instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownFormElementFlavor : Parcelable, FormElementFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownFormElementFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownFormElementFlavor {
      // The read value is ignored, but reading it keeps both parcel methods using the same one-int
      // layout.
      parcel.readInt()
      return UnknownFormElementFlavor()
    }

    override fun newArray(size: Int): Array<UnknownFormElementFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownFormElementFlavor> = Creator()
  }
}
