/*
 * Converts CoreScreenData to and from a JSON object with one known key, "data", whose value is
 * parsed by the CoreScreenContent adapter, so a full response nests as data, then coreScreen, then
 * Screen. Unknown keys are skipped. A repeated "data" key keeps its last value, and a null or
 * absent value raises a JsonDataException that names the property.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoreScreenDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CoreScreenData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val coreScreenContentAdapter: JsonAdapter<CoreScreenContent> =
      moshi.adapter<CoreScreenContent>(CoreScreenContent::class.java, kotlin.collections.emptySet(),
      "data")

  /**
   * The capacity of 36 is 21 prefix characters plus 14 for CoreScreenData plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CoreScreenData").append(')') }

  override fun fromJson(reader: JsonReader): CoreScreenData {
    var data: CoreScreenContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = coreScreenContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CoreScreenData(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CoreScreenData?) {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    coreScreenContentAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
