/*
 * Maps BlockPageByCursorContent to and from a JSON object whose "blockPageByCursor" field holds a
 * page, passing the page itself to the BlockPage adapter from Moshi. fromJson reads names in a
 * loop, keeps only that field and discards everything else, then builds the result after
 * endObject. toJson writes the one field back under the JSON name, not under the Kotlin name
 * content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.BlockPage

class BlockPageByCursorContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlockPageByCursorContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("blockPageByCursor")

  private val blockPageAdapter: JsonAdapter<BlockPage> = moshi.adapter(BlockPage::class.java,
      emptySet(), "content")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("BlockPageByCursorContent").append(')') }

  override fun fromJson(reader: JsonReader): BlockPageByCursorContent {
    var content: BlockPage? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null throws at once instead of leaving content unset; a repeated key
            // overwrites the earlier page.
            content = blockPageAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("content", "blockPageByCursor", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockPageByCursorContent(
        content = content ?: throw Util.missingProperty("content", "blockPageByCursor", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockPageByCursorContent?) {
    // Unless wrapped with nullSafe(), this adapter refuses a null value instead of writing a JSON
    // null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blockPageByCursor")
    blockPageAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
