/*
 * ModalSheet holding no fields, parceled as one int 1 and recreated empty by the CREATOR field.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownModalSheet : Parcelable, ModalSheet {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownModalSheet> {
    override fun createFromParcel(parcel: Parcel): UnknownModalSheet {
      // Reads past the int written by writeToParcel so following parcel reads stay aligned.
      parcel.readInt()
      return UnknownModalSheet()
    }

    override fun newArray(size: Int): Array<UnknownModalSheet?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownModalSheet> = Creator()
  }
}
