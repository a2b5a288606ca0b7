/*
 * Stateless ScreenFlavor sent through a Parcel as one int 1 and rebuilt by the Creator exposed as
 * CREATOR.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownScreenFlavor : Parcelable, ScreenFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownScreenFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownScreenFlavor {
      // Skips the single int written above so the parcel cursor ends after this object.
      parcel.readInt()
      return UnknownScreenFlavor()
    }

    override fun newArray(size: Int): Array<UnknownScreenFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownScreenFlavor> = Creator()
  }
}
