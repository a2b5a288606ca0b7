/*
 * Converts TargetByItemIdData to and from JSON of the form {"data": ...} and hands the inner
 * object to Moshi's adapter for TargetByItemIdContent. Reading accepts "data" at any position,
 * skips unknown keys, and throws if "data" is absent or null. Writing always emits exactly one
 * "data" field.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TargetByItemIdDataJsonAdapter(moshi: Moshi) : JsonAdapter<TargetByItemIdData>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val targetByItemIdContentAdapter: JsonAdapter<TargetByItemIdContent> =
      moshi.adapter(TargetByItemIdContent::class.java, emptySet(), "data")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TargetByItemIdData").append(')') }

  override fun fromJson(reader: JsonReader): TargetByItemIdData {
    var data_: TargetByItemIdContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data_ = targetByItemIdContentAdapter.fromJson(reader)
            // Rejects an explicit JSON null, because the data property is non-null.
            if (data_ == null) {
              throw Util.unexpectedNull("data_", "data", reader)
            }
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetByItemIdData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetByItemIdData?) {
    // Writing a null value needs the nullSafe wrapper, because this adapter only writes objects.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    targetByItemIdContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
