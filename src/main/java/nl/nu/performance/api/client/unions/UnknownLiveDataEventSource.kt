/*
 * Empty LiveDataEventSource made Parcelable by writing one constant int and reading it back into a
 * new instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownLiveDataEventSource : Parcelable, LiveDataEventSource {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownLiveDataEventSource> {
    override fun createFromParcel(parcel: Parcel): UnknownLiveDataEventSource {
      // The int is discarded, yet reading it keeps this object's parcel footprint equal on both
      // sides, one int.
      parcel.readInt()
      return UnknownLiveDataEventSource()
    }

    override fun newArray(size: Int): Array<UnknownLiveDataEventSource?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownLiveDataEventSource> = Creator()
  }
}
