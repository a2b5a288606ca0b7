/*
 * Field-less ScoreboardWidget made Parcelable: it writes one constant int, and the Creator reads
 * it and returns a fresh instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownScoreboardWidget : Parcelable, ScoreboardWidget {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownScoreboardWidget> {
    override fun createFromParcel(parcel: Parcel): UnknownScoreboardWidget {
      // Reading the unused int keeps this method matched to writeToParcel so data after it is not
      // shifted.
      parcel.readInt()
      return UnknownScoreboardWidget()
    }

    override fun newArray(size: Int): Array<UnknownScoreboardWidget?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownScoreboardWidget> = Creator()
  }
}
