/*
 * Holds an optional maximum fade height for a fade-out decoration, parsed by Moshi and parcelled
 * as a flag followed by the value.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FadeOutDecoration constructor(
  @Json(name = "maxFadeHeight") val maxFadeHeight: Int?
) : Parcelable, Decoration {
  override fun describeContents(): Int = 0

  // Writes 0 for null, otherwise a 1 marker followed by the value.
  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = parcel.writeInt(when(this.maxFadeHeight) { null -> 0; else -> {
    // The when branch runs before the outer writeInt, so the 1 marker lands first and the outer
    // call then writes the height. For a height of 40, the parcel holds 1, 40.
    parcel.writeInt(1)
    this.maxFadeHeight
  } })

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<FadeOutDecoration> =
        object : Parcelable.Creator<FadeOutDecoration> {
      override fun createFromParcel(parcel: Parcel): FadeOutDecoration =
          FadeOutDecoration(
          maxFadeHeight = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
          }
      )

      override fun newArray(size: Int): Array<FadeOutDecoration?> = arrayOfNulls(size)
    }
  }
}
