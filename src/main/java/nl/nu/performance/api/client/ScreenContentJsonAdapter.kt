/*
 * Converts ScreenContent to and from a JSON object whose only known key, "screen", holds a Screen
 * parsed by Moshi's Screen adapter. It works like CoreScreenContentJsonAdapter except for that
 * key. On reading, other keys are skipped, name and value together, and a missing or null "screen"
 * throws. On writing, exactly one key is emitted.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.Screen

class ScreenContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screen")

  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter<Screen>(Screen::class.java,
      kotlin.collections.emptySet(), "content")

  /**
   * The capacity of 35 is 21 prefix characters plus 13 for ScreenContent plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScreenContent").append(')') }

  override fun fromJson(reader: JsonReader): ScreenContent {
    var content: Screen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns 0 for "screen" and -1 for any other key.
        0 -> content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "screen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenContent(
        content = content ?: throw Util.missingProperty("content", "screen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreenContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screen")
    screenAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
