/*
 * Carries an optional ContainerContentAlignment for a self-sizing container and moves it through
 * an Android Parcel.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ContainerContentAlignment

@JsonClass(generateAdapter = true)
data class SelfSizingContentType(
    @Json(name = "contentAlignment") val contentAlignment: ContainerContentAlignment?
) : ContainerSizingType, Parcelable {
  /**
   * Returns 0 because the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      // A leading int marks presence: 0 means null and nothing follows, while 1 means the
      // alignment's own parcel data follows.
      if (contentAlignment == null) {
          parcel.writeInt(0)
      } else {
          parcel.writeInt(1)
          contentAlignment.writeToParcel(parcel, flags)
      }
  }

  companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<SelfSizingContentType> = Creator()
  }

  class Creator : Parcelable.Creator<SelfSizingContentType> {
      override fun createFromParcel(parcel: Parcel): SelfSizingContentType {
          // The presence int must be read before the alignment, mirroring writeToParcel; any
          // non-zero value counts as present.
          val contentAlignment = if (parcel.readInt() != 0) ContainerContentAlignment.CREATOR.createFromParcel(parcel) else null
          return SelfSizingContentType(contentAlignment)
      }

      override fun newArray(size: Int): Array<SelfSizingContentType?> = arrayOfNulls(size)
  }
}
