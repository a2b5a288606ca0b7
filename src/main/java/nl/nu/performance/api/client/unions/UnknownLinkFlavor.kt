/*
 * LinkFlavor with no data; writeToParcel emits one fixed int and CREATOR rebuilds it from that
 * int.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownLinkFlavor : Parcelable, LinkFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownLinkFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownLinkFlavor {
      // Matches the single writeInt in writeToParcel, so the parcel offset advances by the same
      // amount.
      parcel.readInt()
      return UnknownLinkFlavor()
    }

    override fun newArray(size: Int): Array<UnknownLinkFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownLinkFlavor> = Creator()
  }
}
