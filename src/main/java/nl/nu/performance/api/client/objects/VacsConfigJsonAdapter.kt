/*
 * Converts VacsConfig to and from JSON with Moshi, handing the map and the url to adapters that
 * are looked up once in the constructor. fromJson matches the object's names against a fixed
 * options list, and toJson writes both fields in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VacsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<VacsConfig>() {
  private val options = JsonReader.Options.of("partialRequest", "url")

  private val nullableMapOfStringAnyAdapter = moshi.adapter<Map<String, Any>>(
      Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(),
      "partialRequest")

  private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(),
      "url")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("VacsConfig").append(')')
  }

  override fun fromJson(reader: JsonReader): VacsConfig {
    var partialRequest: Map<String, Any>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns an index into options, so 0 is partialRequest and 1 is url; -1 marks an
      // unknown name, whose name and value are both skipped. Absent fields stay null.
      when (reader.selectName(options)) {
        0 -> partialRequest = nullableMapOfStringAnyAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VacsConfig(partialRequest, url)
  }

  override fun toJson(writer: JsonWriter, value_: VacsConfig?) {
    // Only a non-null VacsConfig can be written; callers that need null must wrap the adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("partialRequest")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.partialRequest)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
