/*
 * ContainerSizingType with no state, parceled as the single int 1 and rebuilt by the Creator
 * behind CREATOR.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownContainerSizingType : Parcelable, ContainerSizingType {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownContainerSizingType> {
    override fun createFromParcel(parcel: Parcel): UnknownContainerSizingType {
      // Reads exactly one int to match writeToParcel; if either side changed its int count, later
      // parcel reads would shift.
      parcel.readInt()
      return UnknownContainerSizingType()
    }

    override fun newArray(size: Int): Array<UnknownContainerSizingType?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownContainerSizingType> = Creator()
  }
}
