/*
 * Reads and writes ScreenByRefreshTokenContent as a one-key JSON object, "screenByRefreshToken",
 * whose value is a Screen handled by the adapter Moshi provides. fromJson loops over the names,
 * parses the matching one and skips the others, while toJson refuses null and writes the key back.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.Screen

class ScreenByRefreshTokenContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenByRefreshTokenContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("screenByRefreshToken")

  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java, emptySet(),
      "content")

  /**
   * The capacity of 49 is 21 for the prefix, 27 for the type name and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ScreenByRefreshTokenContent").append(')') }

  public override fun fromJson(reader: JsonReader): ScreenByRefreshTokenContent {
    var content: Screen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "screenByRefreshToken", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScreenByRefreshTokenContent(
        content = content ?: throw Util.missingProperty("content", "screenByRefreshToken", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenByRefreshTokenContent?) {
    // Null is rejected here, and wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenByRefreshToken")
    screenAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
