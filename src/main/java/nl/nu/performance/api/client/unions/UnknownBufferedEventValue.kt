/*
 * Empty BufferedEventValue that can go through a Parcel: it stores no fields, so only a fixed
 * marker int is written and read.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownBufferedEventValue : Parcelable, BufferedEventValue {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownBufferedEventValue> {
    override fun createFromParcel(parcel: Parcel): UnknownBufferedEventValue {
      // Reads the int that writeToParcel wrote, keeping the parcel position in step for whatever
      // is read next.
      parcel.readInt()
      return UnknownBufferedEventValue()
    }

    override fun newArray(size: Int): Array<UnknownBufferedEventValue?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownBufferedEventValue> = Creator()
  }
}
