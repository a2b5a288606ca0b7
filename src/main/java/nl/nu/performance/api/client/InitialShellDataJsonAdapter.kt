/*
 * Reads and writes InitialShellData as a JSON object with one required data key, handing its value
 * to the InitialShellContent adapter that Moshi supplies. Moshi finds this class by name for the
 * @JsonClass(generateAdapter = true) type.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Moshi JsonAdapter for reading and writing [InitialShellData].
 */
class InitialShellDataJsonAdapter(moshi: Moshi) : JsonAdapter<InitialShellData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val initialShellContentAdapter: JsonAdapter<InitialShellContent> = moshi.adapter(
      InitialShellContent::class.java, emptySet(), "data")
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InitialShellData").append(')')
     }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): InitialShellData {
    var data_: InitialShellContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "data" and -1 for any other key; a repeated data key overwrites the
      // earlier value.
      when (reader.selectName(options)) {
        0 -> {
          data_ = initialShellContentAdapter.fromJson(reader)
           ?: throw Util.unexpectedNull("data_", "data", reader)

        }
        -1 -> {
          // Unknown keys are skipped, so extra server fields do not fail the parse.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without a data key throws rather than building an empty wrapper.
    return InitialShellData(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: InitialShellData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    initialShellContentAdapter.toJson(writer, value_.data)
   writer.endObject()
  }
}
