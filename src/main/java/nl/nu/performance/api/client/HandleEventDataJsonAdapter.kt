/*
 * Reads and writes HandleEventData as a JSON object whose only recognised key is data, and passes
 * that value to the HandleEventContent adapter obtained from Moshi. fromJson skips every other key
 * and keeps the last data value if the key repeats. It throws when data is null or absent. toJson
 * writes the single data field and rejects a null value.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HandleEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<HandleEventData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val handleEventContentAdapter: JsonAdapter<HandleEventContent> =
      moshi.adapter(HandleEventContent::class.java, emptySet(), "data")

  /**
   * Capacity 37 is the exact length of the built text GeneratedJsonAdapter(HandleEventData): 21 +
   * 15 + 1 characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HandleEventData").append(')') }

  override fun fromJson(reader: JsonReader): HandleEventData {
    var local_data: HandleEventContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for data and -1 for any name not listed in options.
      when (reader.selectName(options)) {
        0 -> {
            local_data = handleEventContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HandleEventData(
        data = local_data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HandleEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    handleEventContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
