/*
 * Converts HandleEventFromWebviewContent to and from a JSON object keyed handleEventFromWebview.
 * It maps that key to the Kotlin property content and hands its value to the ActionResponse
 * adapter supplied by Moshi. Reading ignores unknown keys and fails if the key is missing or null.
 * Writing emits exactly that one key and refuses a null value.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.unions.ActionResponse

internal class HandleEventFromWebviewContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<HandleEventFromWebviewContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("handleEventFromWebview")

  private val actionResponseAdapter: JsonAdapter<ActionResponse> =
      moshi.adapter(ActionResponse::class.java, emptySet(), "content")

  /**
   * Capacity 51 equals the length of the built text: 21 + 29 + 1 characters.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HandleEventFromWebviewContent").append(')') }

  override fun fromJson(reader: JsonReader): HandleEventFromWebviewContent {
    var local_content: ActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null fails here, and the error names both the property and its JSON
            // key.
            local_content = actionResponseAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("content", "handleEventFromWebview", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HandleEventFromWebviewContent(
        content = local_content ?: throw Util.missingProperty("content",
            "handleEventFromWebview", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HandleEventFromWebviewContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("handleEventFromWebview")
    actionResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
