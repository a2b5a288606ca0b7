/*
 * Converts CoreScreenContent to and from a JSON object whose one known key, "coreScreen", holds a
 * Screen, and hands the Screen itself to the adapter Moshi supplies. fromJson walks the object key
 * by key, keeps the last "coreScreen" value seen, skips every other key, and then checks that one
 * was found.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.Screen

class CoreScreenContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreScreenContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("coreScreen")

  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter<Screen>(Screen::class.java,
      kotlin.collections.emptySet(), "content")

  /**
   * The capacity of 39 is the exact length of the result: 21 characters for the prefix, 17 for the
   * class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CoreScreenContent").append(')') }

  override fun fromJson(reader: JsonReader): CoreScreenContent {
    var content: Screen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here at once, while an absent key fails only after the loop ends.
        0 -> content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "coreScreen", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoreScreenContent(
        content = content ?: throw Util.missingProperty("content", "coreScreen", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoreScreenContent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coreScreen")
    screenAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
