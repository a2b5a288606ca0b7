/*
 * Reads and writes a JSON object whose only recognized key is "data", handing that value to a
 * Moshi adapter for SlideshowByIdContent. fromJson walks the object key by key, skips all other
 * keys, and lets a repeated "data" key overwrite the earlier value. It throws if the value is JSON
 * null or the key never appears. toJson writes the single key back.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SlideshowByIdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlideshowByIdData>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key, which the when in fromJson branches
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val slideshowByIdContentAdapter: JsonAdapter<SlideshowByIdContent> =
      moshi.adapter(SlideshowByIdContent::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SlideshowByIdData").append(')') }

  public override fun fromJson(reader: JsonReader): SlideshowByIdData {
    var data_: SlideshowByIdContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = slideshowByIdContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SlideshowByIdData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SlideshowByIdData?) {
    // A null value is rejected rather than written as JSON null; callers who need null output must
    // wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    slideshowByIdContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
