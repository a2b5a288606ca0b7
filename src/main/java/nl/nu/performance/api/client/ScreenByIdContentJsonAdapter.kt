/*
 * Converts ScreenByIdContent to and from a JSON object keyed "screenById" and leaves the Screen
 * itself to the adapter Moshi supplies. Reading keeps only that key, skips all others, and fails
 * when the key is absent or null; writing emits that one key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.Screen

class ScreenByIdContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenByIdContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screenById")

  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java, emptySet(),
      "content")

  /**
   * The capacity of 39 is the exact length: 21 for the prefix, 17 for the type name and 1 for the
   * closing bracket.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ScreenByIdContent").append(')') }

  public override fun fromJson(reader: JsonReader): ScreenByIdContent {
    // This stays null until the key is seen, so missingProperty below can tell an absent key from
    // a present one.
    var content: Screen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "screenById", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenByIdContent(
        content = content ?: throw Util.missingProperty("content", "screenById", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenByIdContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenById")
    screenAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
