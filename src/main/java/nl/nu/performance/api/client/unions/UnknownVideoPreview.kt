/*
 * A VideoPreview with no fields whose Parcel form is a single int: writeToParcel writes 1, and
 * createFromParcel reads that int and ignores it so the parcel position stays aligned.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

public class UnknownVideoPreview : VideoPreview, Parcelable {
public override fun describeContents(): Int = 0

public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

public companion object CREATOR : Parcelable.Creator<UnknownVideoPreview>  {
      public override fun createFromParcel(parcel: Parcel): UnknownVideoPreview = with(parcel) {
        readInt()
        return@with UnknownVideoPreview()
      }

      public override fun newArray(size: Int): Array<UnknownVideoPreview?> = arrayOfNulls(size)
  }
}
