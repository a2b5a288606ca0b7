/*
 * Reads and writes BlockPageByCursorData as an object with one "data" field, parsed by the
 * BlockPageByCursorContent adapter, which in turn parses the nested "blockPageByCursor" page.
 * Together they unwrap {"data":{"blockPageByCursor":{...}}} into a BlockPage reached as
 * data.content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockPageByCursorDataJsonAdapter(moshi: Moshi) : JsonAdapter<BlockPageByCursorData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val blockPageByCursorContentAdapter: JsonAdapter<BlockPageByCursorContent> =
      moshi.adapter(BlockPageByCursorContent::class.java, emptySet(), "data")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("BlockPageByCursorData").append(')') }

  override fun fromJson(reader: JsonReader): BlockPageByCursorData {
    var data_: BlockPageByCursorContent? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names such as "errors" fall to -1 and are skipped whole, so extra top-level fields
      // never fail parsing.
      when (reader.selectName(options)) {
        0 -> {
            data_ = blockPageByCursorContentAdapter.fromJson(reader) ?: throw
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
    // A missing "data" key fails only here, after the whole object has been consumed.
    return BlockPageByCursorData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockPageByCursorData?) {
    // A null value throws here; wrapping this adapter with nullSafe() writes a JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    blockPageByCursorContentAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
