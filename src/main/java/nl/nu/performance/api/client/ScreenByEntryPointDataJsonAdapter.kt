/*
 * Reads and writes ScreenByEntryPointData as a JSON object with one known key, "data", whose value
 * the ScreenByEntryPointContent adapter from Moshi handles. Other names are skipped when reading,
 * and toJson writes only that key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenByEntryPointDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenByEntryPointData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val screenByEntryPointContentAdapter: JsonAdapter<ScreenByEntryPointContent> =
      moshi.adapter(ScreenByEntryPointContent::class.java, emptySet(), "data")

  /**
   * The capacity of 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the
   * closing bracket.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ScreenByEntryPointData").append(')') }

  public override fun fromJson(reader: JsonReader): ScreenByEntryPointData {
    var data_: ScreenByEntryPointContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws at once, and a repeated "data" key overwrites the earlier
          // value.
          data_ = screenByEntryPointContentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after the whole object is consumed, and a missing "data" key makes
    // missingProperty throw.
    return ScreenByEntryPointData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScreenByEntryPointData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    screenByEntryPointContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
