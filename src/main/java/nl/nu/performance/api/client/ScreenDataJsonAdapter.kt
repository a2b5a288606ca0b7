/*
 * Converts between JSON objects and ScreenData with Moshi, handing the nested "data" value to the
 * ScreenContent adapter obtained from the Moshi instance. fromJson matches names against a
 * prebuilt options table, and toJson writes the single field back.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class ScreenData(
 *   val data: ScreenContent
 * )
 * ```
 */
public class ScreenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val screenContentAdapter: JsonAdapter<ScreenContent> = moshi.adapter(ScreenContent::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("ScreenData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ScreenData {
    var _data: ScreenContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data" and -1 for any other name; if "data" appears twice, the
      // later value wins.
      when (reader.selectName(options)) {
        0 -> {
          _data = screenContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "data" key, such as {}, fails here with a missing-property error instead
    // of producing a null field.
    return ScreenData(
      data = _data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenData?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    screenContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
