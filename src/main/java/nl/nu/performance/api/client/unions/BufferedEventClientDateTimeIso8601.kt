/*
 * One BufferedEventValue variant that carries only a key. It is decoded from JSON through a
 * generated adapter and written to a parcel as a single string.
 */
package nl.nu.performance.api.client.unions

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BufferedEventClientDateTimeIso8601(
  @Json(name = "key")
  val key: String
) : BufferedEventValue, Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
  }

  class Creator : Parcelable.Creator<BufferedEventClientDateTimeIso8601> {
    override fun createFromParcel(parcel: Parcel): BufferedEventClientDateTimeIso8601 {
      // key is non-null, so the !! turns a parcel that holds a null string here into a
      // NullPointerException.
      val key = parcel.readString()!!
      return BufferedEventClientDateTimeIso8601(key)
    }

    override fun newArray(size: Int): Array<BufferedEventClientDateTimeIso8601?> {
      return Array(size) { null }
    }
  }

  companion object {
    @JvmField
    public val CREATOR: Parcelable.Creator<BufferedEventClientDateTimeIso8601> = Creator()
  }
}
