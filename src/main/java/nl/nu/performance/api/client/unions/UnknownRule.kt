/*
 * Rule with no state that passes through a Parcel as one fixed int and is rebuilt as a new object.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownRule : Parcelable, Rule {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownRule> {
    override fun createFromParcel(parcel: Parcel): UnknownRule {
      // Consumes the marker int; the read and write sides must agree on it.
      parcel.readInt()
      return UnknownRule()
    }

    override fun newArray(size: Int): Array<UnknownRule?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownRule> = Creator()
  }
}
