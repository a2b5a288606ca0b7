/*
 * Reads and writes FontInfoContent as a JSON object whose one required key "fontInfo" maps to the
 * content property, with the value handled by Moshi's FontInfo adapter.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.FontInfo

class FontInfoContentJsonAdapter(moshi: Moshi) : JsonAdapter<FontInfoContent>() {
  /**
   * selectName returns 0 for "fontInfo" and -1 for any other name, which is skipped together with
   * its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fontInfo")

  private val fontInfoAdapter: JsonAdapter<FontInfo> = moshi.adapter(FontInfo::class.java,
      emptySet(), "content")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FontInfoContent").append(')')
      }

  override fun fromJson(reader: JsonReader): FontInfoContent {
    var content: FontInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value fails here, and a repeated key keeps the last value read.
        0 -> content = fontInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "fontInfo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FontInfoContent(
        content = content ?: throw Util.missingProperty("content", "fontInfo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FontInfoContent?) {
    // Null is rejected, so callers that need null output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fontInfo")
    fontInfoAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
