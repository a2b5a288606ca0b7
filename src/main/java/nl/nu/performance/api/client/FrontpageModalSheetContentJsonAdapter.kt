/*
 * Reads and writes FrontpageModalSheetContent as a JSON object with a single key,
 * frontpageModalSheet, whose value is passed through Moshi's Screen adapter.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.Screen

class FrontpageModalSheetContentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FrontpageModalSheetContent>() {
  /**
   * selectName returns index 0 for frontpageModalSheet and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("frontpageModalSheet")
  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java, emptySet(), "content")

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("FrontpageModalSheetContent").append(')')
  }

  override fun fromJson(reader: JsonReader): FrontpageModalSheetContent {
    var content: Screen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once, and if the key appears twice, the last value wins.
        0 -> content = screenAdapter.fromJson(reader)
          ?: throw Util.unexpectedNull("content", "frontpageModalSheet", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets extra keys pass without breaking the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is only reported here, after the whole object has been read.
    return FrontpageModalSheetContent(
      content = content ?: throw Util.missingProperty("content", "frontpageModalSheet", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: FrontpageModalSheetContent?) {
    if (value_ == null) {
      // This adapter cannot write null itself, so nullable values need the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("frontpageModalSheet")
    screenAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
