/*
 * Moshi adapter for the ApiMiddlewareData envelope. It reads the data member through the
 * ApiMiddlewareContent adapter, so parsing nests one level deeper per object. Other names are
 * skipped. A null or absent data member fails the parse. Writing emits just that one member.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint")
internal class ApiMiddlewareDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiMiddlewareData>() {

  /**
   * Only data is matched; selectName returns 0 for it and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val apiMiddlewareContentAdapter: JsonAdapter<ApiMiddlewareContent> =
      moshi.adapter<ApiMiddlewareContent>(ApiMiddlewareContent::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"ApiMiddlewareData"})"

  override fun fromJson(reader: JsonReader): ApiMiddlewareData {
    var data: ApiMiddlewareContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null for data raises unexpectedNull; a duplicate key overwrites the earlier
          // value.
          data = apiMiddlewareContentAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached after endObject, so a missing data key is reported only once the whole object has
    // been read.
    return ApiMiddlewareData(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: ApiMiddlewareData?) {
    // This adapter refuses null values; wrap it with nullSafe when a null envelope must be
    // written.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.apiMiddlewareContentAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
