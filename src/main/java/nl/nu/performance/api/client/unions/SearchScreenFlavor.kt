/*
 * Wraps the optional search-input placeholder text and moves it through an Android Parcel as a
 * single string.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchScreenFlavor(
    @Json(name = "searchInputPlaceholderText") val searchInputPlaceholderText: String?
) : ScreenFlavor, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
      // Parcel.writeString accepts null and readString gives null back, so no separate presence
      // int is needed for the null case.
      parcel.writeString(searchInputPlaceholderText)
  }

  companion object {
      @Suppress("unused")
      @JvmField
      val CREATOR: Parcelable.Creator<SearchScreenFlavor> = Creator()
  }

  class Creator : Parcelable.Creator<SearchScreenFlavor> {
      override fun createFromParcel(parcel: Parcel): SearchScreenFlavor {
          val searchInputPlaceholderText = parcel.readString()
          return SearchScreenFlavor(searchInputPlaceholderText)
      }

      override fun newArray(size: Int): Array<SearchScreenFlavor?> = arrayOfNulls(size)
  }
}
