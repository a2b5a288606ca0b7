/*
 * Maps ScreenByIdData to and from a JSON object whose "data" key holds a ScreenByIdContent, which
 * its own adapter from Moshi parses. Unknown names are skipped, and a missing or null "data"
 * throws instead of yielding a partial object.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenByIdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenByIdData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val screenByIdContentAdapter: JsonAdapter<ScreenByIdContent> =
      moshi.adapter(ScreenByIdContent::class.java, emptySet(), "data")

  /**
   * The capacity of 36 is 21 for the prefix, 14 for the type name and 1 for the closing bracket.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ScreenByIdData").append(')') }

  public override fun fromJson(reader: JsonReader): ScreenByIdData {
    var data_: ScreenByIdContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If "data" appears twice, the later value wins.
          data_ = screenByIdContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must follow the loop so the reader is back at the caller's nesting level before
    // the result is built.
    reader.endObject()
    return ScreenByIdData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenByIdData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    screenByIdContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
