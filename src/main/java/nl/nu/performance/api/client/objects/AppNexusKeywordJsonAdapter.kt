/*
 * Converts AppNexusKeyword to and from a JSON object with two string members, "name" and "value",
 * both handled by one String adapter taken from the Moshi instance at construction. Reading
 * accepts the members in any order and skips unknown keys. It fails if either member is absent or
 * explicitly null. Writing always emits both names, name first.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppNexusKeywordJsonAdapter(moshi: Moshi) : JsonAdapter<AppNexusKeyword>() {
  /**
   * Index 0 is "name" and index 1 is "value"; the when branches in fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AppNexusKeyword").append(')') }

  public override fun fromJson(reader: JsonReader): AppNexusKeyword {
    var name: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is caught only here, after the whole object has been consumed; a repeated key
    // keeps the last value read.
    return AppNexusKeyword(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        value = value_ ?: throw Util.missingProperty("value_", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AppNexusKeyword?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
