/*
 * Holds one required string key and one required string value. Moshi's generated adapter reads it
 * from JSON, and it passes between Android components as a Parcelable. writeToParcel writes key
 * and then value, and the CREATOR reads them back in that same order.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SacPageviewKeyValue(
  @Json(name = "key")
  public val `key`: String,
  @Json(name = "value")
  public val `value`: String,
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(`key`)
    parcel.writeString(`value`)
  }

  public companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<SacPageviewKeyValue> = object :
        Parcelable.Creator<SacPageviewKeyValue> {
      // Both strings are non-null fields, so a null read from the parcel throws here instead of
      // building a pair with a missing part.
      public override fun createFromParcel(parcel: Parcel): SacPageviewKeyValue = SacPageviewKeyValue(
          parcel.readString()!!,
          parcel.readString()!!,
        )

      public override fun newArray(size: Int): Array<SacPageviewKeyValue?> = arrayOfNulls(size)
    }
  }
}
