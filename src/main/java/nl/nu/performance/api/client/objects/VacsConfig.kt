/*
 * Holds an optional url and an optional free-form partialRequest map, and parcels both for
 * Android. The map is written as a presence flag, then its size, then each key followed by its
 * value, with the url last.
 */
package nl.nu.performance.api.client.objects

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.LinkedHashMap

@JsonClass(generateAdapter = true)
data class VacsConfig(
    @Json(name = "partialRequest")
    val partialRequest: Map<String, Any>?,
    @Json(name = "url")
    val url: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    if (partialRequest == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(partialRequest.size)
      partialRequest.forEach { (key, value) ->
        writeString(key)
        // writeValue tags each value with its type, so values must be kinds that Parcel supports;
        // readValue later rebuilds them with this class's class loader.
        writeValue(value)
      }
    }
    writeString(url)
  }

  class Creator : Parcelable.Creator<VacsConfig> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): VacsConfig {
      val map: LinkedHashMap<String?, Any?>?
      if (parcel.readInt() == 0) {
        map = null
      } else {
        val size = parcel.readInt()
        // A LinkedHashMap keeps the written entry order; for example, a size of 2 reads two key
        // and value pairs.
        map = LinkedHashMap(size)
        repeat(size) {
          map.put(parcel.readString(), parcel.readValue(VacsConfig::class.java.classLoader))
        }
      }
      val url = parcel.readString()
      return VacsConfig(map as Map<String, Any>?, url)
    }

    override fun newArray(size: Int): Array<VacsConfig?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VacsConfig> = VacsConfig.Creator()
  }
}
