/*
 * Converts a JSON object with one required "data" key to and from ChangedBlocksByLiveblogIdData,
 * passing that key's value to Moshi's ChangedBlocksByLiveblogIdContent adapter. Reading walks the
 * names once, keeps the last "data" value seen and skips every other name, then fails if "data"
 * never appeared.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangedBlocksByLiveblogIdDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangedBlocksByLiveblogIdData>() {
  /**
   * selectName returns 0 for "data" and -1 for any name outside this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val changedBlocksByLiveblogIdContentAdapter:
      JsonAdapter<ChangedBlocksByLiveblogIdContent> =
          moshi.adapter(ChangedBlocksByLiveblogIdContent::class.java, emptySet(), "data")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ChangedBlocksByLiveblogIdData").append(')') }

  override fun fromJson(reader: JsonReader): ChangedBlocksByLiveblogIdData {
    var data_: ChangedBlocksByLiveblogIdContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here at once instead of counting as absent.
          data_ = changedBlocksByLiveblogIdContentAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data_ is still null here, the key never appeared, so missingProperty throws.
    return ChangedBlocksByLiveblogIdData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangedBlocksByLiveblogIdData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    changedBlocksByLiveblogIdContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
