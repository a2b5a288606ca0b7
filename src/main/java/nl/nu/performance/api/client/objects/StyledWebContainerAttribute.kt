/*
 * Stores one key/value attribute of a styled web container for Moshi and for parceling; the two
 * strings are written and read in the same order, key then value.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyledWebContainerAttribute(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(key)
    dest.writeString(value)
  }

  companion object CREATOR : Parcelable.Creator<StyledWebContainerAttribute> {
    override fun createFromParcel(parcel: Parcel): StyledWebContainerAttribute {
      val key = parcel.readString()
      val value = parcel.readString()
      // Both fields are non-null, so a null string read back from the parcel throws a
      // NullPointerException.
      return StyledWebContainerAttribute(
          key = key!!,
          value = value!!
      )
    }

    override fun newArray(size: Int): Array<StyledWebContainerAttribute?> {
      return kotlin.arrayOfNulls(size)
    }
  }
}
