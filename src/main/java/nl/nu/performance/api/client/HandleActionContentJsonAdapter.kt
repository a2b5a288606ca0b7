/*
 * Converts between a JSON object with a single "handleAction" member and a HandleActionContent,
 * passing that member's value to the adapter Moshi supplies for ActionResponse. Reading walks the
 * object, matches names against the prepared options and skips anything else. Writing emits the
 * one member.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.unions.ActionResponse

public class HandleActionContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HandleActionContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("handleAction")

  private val actionResponseAdapter: JsonAdapter<ActionResponse> =
      moshi.adapter(ActionResponse::class.java, emptySet(), "content")

  /**
   * Capacity 41 equals the result length: 21 characters for the prefix, 19 for the type name and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HandleActionContent").append(')')
  }

  public override fun fromJson(reader: JsonReader): HandleActionContent {
    var content: ActionResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit JSON null throws instead
        // of being stored.
        0 -> content = actionResponseAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("content", "handleAction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Reached only after the whole object is consumed, so an absent key fails here rather than
    // inside the loop.
    return HandleActionContent(
        content = content ?: throw Util.missingProperty("content", "handleAction", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HandleActionContent?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("handleAction")
    actionResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
