/*
 * Decoration with no fields; parceling writes one int 1 and unparceling reads it and returns a new
 * instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownDecoration : Parcelable, Decoration {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownDecoration> {
    override fun createFromParcel(parcel: Parcel): UnknownDecoration {
      // Must read the single int written above, even though the value is unused, to keep reads in
      // order.
      parcel.readInt()
      return UnknownDecoration()
    }

    override fun newArray(size: Int): Array<UnknownDecoration?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownDecoration> = Creator()
  }
}
