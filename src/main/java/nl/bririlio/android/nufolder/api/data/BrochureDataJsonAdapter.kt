/*
 * Moshi adapter that reads and writes BrochureData as a JSON object with a single "data" key. The
 * contents of that key go to the adapter Moshi supplies for BrochureList.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BrochureDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrochureData>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val brochureListAdapter: JsonAdapter<BrochureList> =
      moshi.adapter(BrochureList::class.java, emptySet(), "data")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("BrochureData").append(')')
  }

  /**
   * If "data" appears twice, the last value wins; a null value throws unexpectedNull, and an
   * object without the key throws missingProperty after endObject.
   */
  override fun fromJson(reader: JsonReader): BrochureData {
    var data: BrochureList? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            data = brochureListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrochureData(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  /**
   * Writes only the "data" key, so any keys skipped while reading are lost on a round trip.
   */
  override fun toJson(writer: JsonWriter, value: BrochureData?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    brochureListAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
