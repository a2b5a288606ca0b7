/*
 * Empty ElementDimension made Parcelable: one constant int goes out, and CREATOR reads it back
 * into a new object.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownElementDimension : Parcelable, ElementDimension {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownElementDimension> {
    override fun createFromParcel(parcel: Parcel): UnknownElementDimension {
      // Reading the int keeps this method matched to writeToParcel; skipping it would shift the
      // next reader's data by one int.
      parcel.readInt()
      return UnknownElementDimension()
    }

    override fun newArray(size: Int): Array<UnknownElementDimension?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownElementDimension> = Creator()
  }
}
