/*
 * Carries an optional ContainerSpreadBehavior as a ContainerSizingType, read from JSON through
 * Moshi and passed between Android components as a Parcelable. A null behavior is written as the
 * single int 0. A present behavior is written as the int 1 followed by its own parcel data.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ContainerSpreadBehavior

@JsonClass(generateAdapter = true)
data class SpreadContentType(
    @Json(name = "spreadBehavior")
    val spreadBehavior: ContainerSpreadBehavior?
) : ContainerSizingType, Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) = out.run {
    // The leading int tells createFromParcel whether ContainerSpreadBehavior data follows.
    if (spreadBehavior == null) writeInt(0) else {
      writeInt(1)
      spreadBehavior.writeToParcel(out, flags)
    }
  }

  class Creator : Parcelable.Creator<SpreadContentType> {
    override fun createFromParcel(parcel: Parcel): SpreadContentType = SpreadContentType(
        if (parcel.readInt() == 0) null else ContainerSpreadBehavior.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<SpreadContentType?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SpreadContentType> = Creator()
  }
}
