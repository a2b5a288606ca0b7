/*
 * FollowTagFlavor that holds nothing, sent through a Parcel as one fixed int and rebuilt empty.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownFollowTagFlavor : Parcelable, FollowTagFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownFollowTagFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownFollowTagFlavor {
      // Consumes the one int writeToParcel wrote so the parcel cursor lands right after this
      // object.
      parcel.readInt()
      return UnknownFollowTagFlavor()
    }

    override fun newArray(size: Int): Array<UnknownFollowTagFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownFollowTagFlavor> = Creator()
  }
}
