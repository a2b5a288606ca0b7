/*
 * Maps GoogleKeyValue to and from a two-key JSON object whose key and value are both required
 * strings. One string adapter handles both fields, and unknown keys are skipped while reading.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GoogleKeyValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleKeyValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("GoogleKeyValue").append(')') }

  override fun fromJson(reader: JsonReader): GoogleKeyValue {
    var key: String? = null
    var value: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        // The error names the property value_ and the JSON key value, so messages for this field
        // read differently from those for key.
        1 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"key":"k"} alone, the loop ends without a value, and this throws a missing-property
    // error after endObject.
    return GoogleKeyValue(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  /**
   * Writes key and then value. A null GoogleKeyValue throws, so nullable uses need nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GoogleKeyValue?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
