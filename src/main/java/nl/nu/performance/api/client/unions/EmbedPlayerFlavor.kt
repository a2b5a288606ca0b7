/*
 * Carries an optional embed code and an optional URL for a video player flavour, parsed by Moshi
 * and parcelled as two strings.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmbedPlayerFlavor constructor(
  @Json(name = "embedCode") val embedCode: String?,
  @Json(name = "url") val url: String?
) : Parcelable, VideoPlayerFlavor {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with(parcel) {
    // writeString accepts null and readString returns it, so no presence flag is needed. CREATOR
    // must read embedCode before url to match this order.
    writeString(embedCode)
    writeString(url)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EmbedPlayerFlavor> =
        object : Parcelable.Creator<EmbedPlayerFlavor> {
      override fun createFromParcel(parcel: Parcel): EmbedPlayerFlavor =
          EmbedPlayerFlavor(
          embedCode = parcel.readString(),
          url = parcel.readString()
      )

      override fun newArray(size: Int): Array<EmbedPlayerFlavor?> = arrayOfNulls(size)
    }
  }
}
