/*
 * Converts ActionDataForLocation to and from a JSON object with lat and lon keys, sharing one
 * nullable Float adapter taken from Moshi for both fields.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionDataForLocationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionDataForLocation>() {

  private val options: Options = Options.of(
    "lat",
    "lon"
  )

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
    Float::class.javaObjectType,
    emptySet(),
    "lat"
  )

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ActionDataForLocation"})"
  }

  override fun fromJson(reader: JsonReader): ActionDataForLocation {
    return reader.run {
      beginObject()
      var lat: Float? = null
      var lon: Float? = null
      while (hasNext()) {
        // Index 0 is lat and 1 is lon, following the order in options; any other key is skipped
        // along with its value.
        when (reader.selectName(options)) {
          0 -> lat = nullableFloatAdapter.fromJson(reader)
          1 -> lon = nullableFloatAdapter.fromJson(reader)
          else -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      ActionDataForLocation(
        lat = lat,
        lon = lon
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionDataForLocation?) {
    // Throws on a null object; wrapping the adapter with nullSafe lets callers write null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("lat")
      nullableFloatAdapter.toJson(this, value_.lat)
      name("lon")
      nullableFloatAdapter.toJson(this, value_.lon)
      endObject()
    }
  }
}
