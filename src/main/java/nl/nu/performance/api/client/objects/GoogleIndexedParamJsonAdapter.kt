/*
 * Converts GoogleIndexedParam to and from a JSON object with the keys index and value, handing
 * each field to an adapter obtained from the Moshi instance. Reading gathers both fields in local
 * nullables, skips unknown keys, and builds the object only after the closing brace. Writing
 * always emits index first, then value.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleIndexedParamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleIndexedParam>() {
  /**
   * The key order matters: selectName returns 0 for index and 1 for value, which the when branches
   * in fromJson rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GoogleIndexedParam").append(')') }

  override fun fromJson(reader: JsonReader): GoogleIndexedParam {
    var index: Int? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "index",
            reader)
        1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input throws here, while a key present with JSON null already threw
    // inside the loop, so both fields are required.
    return GoogleIndexedParam(
        index = index ?: throw Util.missingProperty("index", "index", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GoogleIndexedParam?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
