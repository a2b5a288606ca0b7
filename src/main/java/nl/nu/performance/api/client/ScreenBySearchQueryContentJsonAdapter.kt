/*
 * Converts ScreenBySearchQueryContent to and from a JSON object whose only known key is
 * "screenBySearchQuery", passing the value to Moshi's Screen adapter. Unknown keys are skipped,
 * and a null or absent value throws.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.Screen

class ScreenBySearchQueryContentJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenBySearchQueryContent>() {
  /**
   * selectName returns index 0 for "screenBySearchQuery" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screenBySearchQuery")

  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter(Screen::class.java, emptySet(),
      "content")

  public override fun fromJson(reader: JsonReader): ScreenBySearchQueryContent {
    var content: Screen? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The error names both the Kotlin property and the JSON key. A repeated key keeps its
          // last value.
          content = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "screenBySearchQuery", reader)

        }
      }
    }
    reader.endObject()
    return ScreenBySearchQueryContent(content = content ?: throw Util.missingProperty("content",
        "screenBySearchQuery", reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenBySearchQueryContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("screenBySearchQuery")
    // The key is always written, since content cannot be null.
    screenAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  /**
   * Capacity 48 matches the output: 21 characters of prefix, 26 of class name and 1 closing paren.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ScreenBySearchQueryContent").append(')') }
}
