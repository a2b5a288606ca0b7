/*
 * SimpleActionResponse with no fields, parceled as one fixed int; unparceling reads that int and
 * returns a new, empty instance.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

class UnknownSimpleActionResponse : Parcelable, SimpleActionResponse {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  class Creator : Parcelable.Creator<UnknownSimpleActionResponse> {
    override fun createFromParcel(parcel: Parcel): UnknownSimpleActionResponse {
      // The value is ignored, but it has to be read to mirror writeToParcel and keep later parcel
      // reads in the right place.
      parcel.readInt()
      return UnknownSimpleActionResponse()
    }

    override fun newArray(size: Int): Array<UnknownSimpleActionResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UnknownSimpleActionResponse> = Creator()
  }
}
