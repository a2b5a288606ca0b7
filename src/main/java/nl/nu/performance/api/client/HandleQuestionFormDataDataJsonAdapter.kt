/*
 * Reads and writes HandleQuestionFormDataData as a JSON object whose one known key is "data". The
 * value under that key is handled by a HandleQuestionFormDataContent adapter resolved from Moshi
 * at construction. Parsing consumes the whole object, ignoring foreign keys, and serialising
 * writes only "data".
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HandleQuestionFormDataDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HandleQuestionFormDataData>() {
  /**
   * Key index 0 means "data"; other names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val handleQuestionFormDataContentAdapter:
      JsonAdapter<HandleQuestionFormDataContent> =
      moshi.adapter<HandleQuestionFormDataContent>(HandleQuestionFormDataContent::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HandleQuestionFormDataData").append(')')
  }

  @Suppress("USELESS_ELVIS")
  public override fun fromJson(reader: JsonReader): HandleQuestionFormDataData {
    var data_: HandleQuestionFormDataContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails immediately; a later duplicate "data" replaces an earlier one.
          data_ = handleQuestionFormDataContentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)

        }
        else -> {
          // For an unmatched name, skipName must come before skipValue, since selectName left the
          // name unread.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent "data" key is reported only once the object has been fully read.
    return HandleQuestionFormDataData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HandleQuestionFormDataData?): Unit {
    // A null value is rejected; nullSafe() is the way to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    handleQuestionFormDataContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
