/*
 * Holds an optional minimum and maximum for an element dimension, read from JSON through Moshi and
 * passed between Android components in a Parcel. Each nullable field is written as an Int flag, 0
 * for null or 1 followed by the value, and CREATOR reads the same flags in the same order,
 * maxValue first.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementConstrainedDimension constructor(
  @Json(name = "maxValue") val maxValue: Int?,
  @Json(name = "minValue") val minValue: Int?
) : Parcelable, ElementDimension {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    when (maxValue) {
      null -> writeInt(0)
      else -> {
        writeInt(1)
        writeInt(maxValue)
      }
    }

    when (minValue) {
      null -> writeInt(0)
      else -> {
        writeInt(1)
        writeInt(minValue)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ElementConstrainedDimension> =
        object : Parcelable.Creator<ElementConstrainedDimension> {
      override fun createFromParcel(parcel: Parcel): ElementConstrainedDimension =
          ElementConstrainedDimension(
          maxValue = when (parcel.readInt()) {
            // A 0 flag means no value follows. For example, maxValue = 12 was written as 1, 12 and
            // reads back as 12, while a null was written as a lone 0.
            0 -> null
            else -> parcel.readInt()
          },
          minValue = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
          }
      )

      override fun newArray(size: Int): Array<ElementConstrainedDimension?> = arrayOfNulls(size)
    }
  }
}
