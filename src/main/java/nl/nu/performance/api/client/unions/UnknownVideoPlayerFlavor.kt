/*
 * Empty VideoPlayerFlavor that round-trips through a Parcel as one int 1, recreated by the Creator
 * behind CREATOR.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownVideoPlayerFlavor : Parcelable, VideoPlayerFlavor {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownVideoPlayerFlavor> {
    override fun createFromParcel(parcel: Parcel): UnknownVideoPlayerFlavor {
      // Reads exactly the one int that writeToParcel wrote, keeping both sides on the same layout.
      parcel.readInt()
      return UnknownVideoPlayerFlavor()
    }

    override fun newArray(size: Int): Array<UnknownVideoPlayerFlavor?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownVideoPlayerFlavor> = Creator()
  }
}
