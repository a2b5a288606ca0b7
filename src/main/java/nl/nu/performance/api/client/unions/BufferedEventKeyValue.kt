/*
 * A BufferedEventValue variant that pairs a required key with an optional value. It is read from
 * JSON by a generated adapter and written to a parcel as two strings, key first and value second.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BufferedEventKeyValue(
  @Json(name = "key")
  val key: String,

  @Json(name = "value")
  val value: String?
) : BufferedEventValue, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    // writeString accepts null, so value needs no presence flag; readString returns it as null
    // again.
    out.writeString(value)
  }

  class Creator : Parcelable.Creator<BufferedEventKeyValue> {
    override fun createFromParcel(parcel: Parcel): BufferedEventKeyValue {
      // key was written first and is non-null, which is why the !! is used here.
      val key = parcel.readString()!!
      val value = parcel.readString()
      return BufferedEventKeyValue(key, value)
    }

    override fun newArray(size: Int): Array<BufferedEventKeyValue?> {
      return Array(size) { null }
    }
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<BufferedEventKeyValue> = Creator()
  }
}
