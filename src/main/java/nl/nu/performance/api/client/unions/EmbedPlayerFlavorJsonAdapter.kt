/*
 * Reads and writes EmbedPlayerFlavor as a JSON object with the keys embedCode and url, using one
 * nullable String adapter for both. fromJson walks the object's keys once, selecting each by its
 * index in options and skipping any other key together with its value. toJson always emits both
 * keys, writing null for a missing field.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmbedPlayerFlavorJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<EmbedPlayerFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("embedCode", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "embedCode")

  /**
   * The capacity 39 is the length of the string built here: 21 for the prefix, 17 for the class
   * name and 1 for the bracket.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("EmbedPlayerFlavor").append(')') }

  override fun fromJson(reader: JsonReader): EmbedPlayerFlavor {
    var embedCode: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> embedCode = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmbedPlayerFlavor(
        embedCode = embedCode,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmbedPlayerFlavor?) {
    // Passing null throws, so callers that may hold a null value wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embedCode")
    nullableStringAdapter.toJson(writer, value_.embedCode)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
