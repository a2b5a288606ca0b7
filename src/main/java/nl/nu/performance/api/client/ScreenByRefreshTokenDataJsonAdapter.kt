/*
 * Reads and writes ScreenByRefreshTokenData as a JSON object keyed by "data", passing the nested
 * value to Moshi's ScreenByRefreshTokenContent adapter. Reading requires that key to be present
 * and non-null, and it skips all other keys.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenByRefreshTokenDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenByRefreshTokenData>() {
  /**
   * For this list, selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val screenByRefreshTokenContentAdapter:
      JsonAdapter<ScreenByRefreshTokenContent> =
      moshi.adapter(ScreenByRefreshTokenContent::class.java, emptySet(),
      "data")

  public override fun fromJson(reader: JsonReader): ScreenByRefreshTokenData {
    var data: ScreenByRefreshTokenContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null "data" value fails here. If the key repeats, the last value wins.
          data = screenByRefreshTokenContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

        }
      }
    }
    reader.endObject()
    // If no "data" key was seen, this throws, so the result never holds null.
    return ScreenByRefreshTokenData(data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenByRefreshTokenData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    screenByRefreshTokenContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 46 fits the output exactly: 21 characters of prefix, 24 of class name and 1 closing
   * paren.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ScreenByRefreshTokenData").append(')') }
}
