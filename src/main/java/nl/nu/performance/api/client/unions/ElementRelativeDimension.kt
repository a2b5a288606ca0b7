/*
 * Describes a dimension as a percentage with an optional ElementConstrainedDimension bound, parsed
 * by Moshi and parcelled by hand. writeToParcel writes a presence flag, then the nested
 * constraint's own fields, then the percentage, and CREATOR reads them back in that exact order.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementRelativeDimension constructor(
  @Json(name = "constraint") val constraint: ElementConstrainedDimension?,
  @Json(name = "percentage") val percentage: Float
) : Parcelable, ElementDimension {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    if (constraint == null) writeInt(0) else {
      writeInt(1)
      // Writes the constraint's fields inline rather than as a separately tagged parcelable, which
      // is why the reader calls ElementConstrainedDimension.CREATOR directly after the flag.
      constraint.writeToParcel(parcel, flags)
    }
    writeFloat(this@ElementRelativeDimension.percentage)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ElementRelativeDimension> =
        object : Parcelable.Creator<ElementRelativeDimension> {
      override fun createFromParcel(parcel: Parcel): ElementRelativeDimension =
          ElementRelativeDimension(
          constraint = when (parcel.readInt()) {
            0 -> null
            else -> ElementConstrainedDimension.CREATOR.createFromParcel(parcel)
          },
          percentage = parcel.readFloat()
      )

      override fun newArray(size: Int): Array<ElementRelativeDimension?> = arrayOfNulls(size)
    }
  }
}
