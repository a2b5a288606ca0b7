/*
 * Maps the JSON object {"handleQuestionFormData": …} to HandleQuestionFormDataContent and back.
 * The nested value goes through an ActionResponse adapter that is fetched from Moshi once, in the
 * constructor. fromJson scans all keys, keeps the matching one and discards the rest; toJson
 * writes exactly that one key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.unions.ActionResponse

public class HandleQuestionFormDataContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandleQuestionFormDataContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("handleQuestionFormData")

  private val actionResponseAdapter: JsonAdapter<ActionResponse> =
      moshi.adapter<ActionResponse>(ActionResponse::class.java, emptySet(), "content")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("HandleQuestionFormDataContent").append(')')
  }

  @Suppress("USELESS_ELVIS")
  public override fun fromJson(reader: JsonReader): HandleQuestionFormDataContent {
    var content: ActionResponse? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Error messages name both the property content and the JSON key. A null value throws
          // here, and a repeated key keeps the last value.
          content = actionResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "handleQuestionFormData", reader)

        }
        else -> {
          // Unknown keys such as "meta" are skipped together with their values, so extra fields do
          // not break parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty is thrown after endObject.
    return HandleQuestionFormDataContent(
        content = content ?: throw Util.missingProperty("content", "handleQuestionFormData",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HandleQuestionFormDataContent?): Unit {
    // Null cannot be written; to get JSON null, use this adapter's nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("handleQuestionFormData")
    actionResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
