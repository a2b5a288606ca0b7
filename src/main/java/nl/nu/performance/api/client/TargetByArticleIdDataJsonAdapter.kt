/*
 * Maps TargetByArticleIdData to and from a JSON object with a single "data" key, delegating its
 * value to a Moshi adapter for TargetByArticleIdContent. fromJson ignores keys other than "data",
 * and a later duplicate overwrites an earlier one. It throws when "data" is null or missing, so a
 * response without that key cannot yield an instance. toJson writes only "data".
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TargetByArticleIdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetByArticleIdData>() {
  /**
   * Index 0 stands for "data"; any unmatched name yields -1 and is skipped with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val targetByArticleIdContentAdapter: JsonAdapter<TargetByArticleIdContent> =
      moshi.adapter(TargetByArticleIdContent::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TargetByArticleIdData").append(')') }

  public override fun fromJson(reader: JsonReader): TargetByArticleIdData {
    var data_: TargetByArticleIdContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = targetByArticleIdContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue is needed to keep the reader
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetByArticleIdData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TargetByArticleIdData?) {
    // Null input throws; wrapping with nullSafe() is the way to allow JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    targetByArticleIdContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
