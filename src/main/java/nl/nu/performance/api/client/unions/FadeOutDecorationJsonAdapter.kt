/*
 * Converts FadeOutDecoration to and from a JSON object with the single key maxFadeHeight. fromJson
 * starts with a null height, overwrites it when the key is found and skips any other key. toJson
 * writes the key even when the height is null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FadeOutDecorationJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<FadeOutDecoration>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxFadeHeight")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxFadeHeight")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FadeOutDecoration").append(')') }

  override fun fromJson(reader: JsonReader): FadeOutDecoration {
    var maxFadeHeight: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key is read as null through the boxed Int adapter, with the same
        // result as leaving the key out.
        0 -> maxFadeHeight = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FadeOutDecoration(
        maxFadeHeight = maxFadeHeight
    )
  }

  override fun toJson(writer: JsonWriter, value_: FadeOutDecoration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxFadeHeight")
    nullableIntAdapter.toJson(writer, value_.maxFadeHeight)
    writer.endObject()
  }
}
