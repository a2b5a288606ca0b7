/*
 * Carries one submenu entry's theme, title and url, all optional, for Moshi JSON and Android
 * parceling. The three strings are written and read in the same order. No presence flags are
 * needed because Parcel.writeString records a null and readString returns it.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubMenuItem(
    @Json(name = "theme") val theme: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "url") val url: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(theme)
    dest.writeString(title)
    dest.writeString(url)
  }

  companion object CREATOR : Parcelable.Creator<SubMenuItem> {
    override fun createFromParcel(parcel: Parcel): SubMenuItem {
      val theme = parcel.readString()
      val title = parcel.readString()
      val url = parcel.readString()
      return SubMenuItem(
          theme = theme,
          title = title,
          url = url
      )
    }

    override fun newArray(size: Int): Array<SubMenuItem?> {
      return kotlin.arrayOfNulls(size)
    }
  }
}
