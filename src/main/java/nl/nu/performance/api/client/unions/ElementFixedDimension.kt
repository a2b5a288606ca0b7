/*
 * Holds a single required Int dimension, parsed by Moshi and parcelled as one Int with no presence
 * flag, since the field cannot be null.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementFixedDimension constructor(
  @Json(name = "value") val `value`: Int
) : Parcelable, ElementDimension {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.writeInt(this.value)

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ElementFixedDimension> =
        object : Parcelable.Creator<ElementFixedDimension> {
      // Reads back the one Int that writeToParcel wrote, so both sides must change together if
      // fields are added.
      override fun createFromParcel(parcel: Parcel): ElementFixedDimension =
          ElementFixedDimension(
          `value` = parcel.readInt()
      )

      override fun newArray(size: Int): Array<ElementFixedDimension?> = arrayOfNulls(size)
    }
  }
}
