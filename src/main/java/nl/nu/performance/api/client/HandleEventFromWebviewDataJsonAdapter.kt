/*
 * Converts between HandleEventFromWebviewData and a JSON object whose only recognised key is
 * "data", passing the nested value to a HandleEventFromWebviewContent adapter that is taken from
 * Moshi once, in the constructor. Reading walks every key, keeps the "data" value and skips the
 * others. Writing emits a one-key object.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HandleEventFromWebviewDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandleEventFromWebviewData>() {
  /**
   * selectName returns 0 for "data" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val handleEventFromWebviewContentAdapter:
      JsonAdapter<HandleEventFromWebviewContent> =
      moshi.adapter<HandleEventFromWebviewContent>(HandleEventFromWebviewContent::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HandleEventFromWebviewData").append(')')
  }

  @Suppress("USELESS_ELVIS")
  public override fun fromJson(reader: JsonReader): HandleEventFromWebviewData {
    var data_: HandleEventFromWebviewContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here fails at once rather than at the end, and a repeated "data" key
          // overwrites the earlier value.
          data_ = handleEventFromWebviewContentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)

        }
        else -> {
          // After -1 the name is still unread, so name and value are both skipped: in
          // {"data":{},"x":1} the pair "x":1 is dropped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "data" key fails only after the whole object has been consumed.
    return HandleEventFromWebviewData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HandleEventFromWebviewData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    handleEventFromWebviewContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
