/*
 * Reads and writes the outer {"data": ...} envelope of an action response as HandleActionData. The
 * inner object goes to Moshi's adapter for HandleActionContent, which in turn reads the
 * "handleAction" member.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HandleActionDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HandleActionData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val handleActionContentAdapter: JsonAdapter<HandleActionContent> =
      moshi.adapter(HandleActionContent::class.java, emptySet(), "data")

  /**
   * Capacity 38: 21 characters for the prefix, 16 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HandleActionData").append(')')
  }

  public override fun fromJson(reader: JsonReader): HandleActionData {
    var data: HandleActionContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches "data", the only option. A result of -1 means an unlisted name; both its
      // name and its value are skipped so the reader stays aligned on the next member.
      when (reader.selectName(options)) {
        0 -> data = handleActionContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return HandleActionData(
        `data` = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HandleActionData?): Unit {
    // Null input is refused, so a nullSafe wrapper is needed to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    handleActionContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
