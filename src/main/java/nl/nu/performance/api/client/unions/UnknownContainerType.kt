/*
 * Stateless ContainerType that round-trips through a Parcel as one constant int, recreated as a
 * fresh object.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownContainerType : Parcelable, ContainerType {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownContainerType> {
    override fun createFromParcel(parcel: Parcel): UnknownContainerType {
      // Skips the marker int written by writeToParcel so the parcel stays aligned for what
      // follows.
      parcel.readInt()
      return UnknownContainerType()
    }

    override fun newArray(size: Int): Array<UnknownContainerType?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownContainerType> = Creator()
  }
}
