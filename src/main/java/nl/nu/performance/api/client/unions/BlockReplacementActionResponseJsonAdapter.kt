/*
 * Converts BlockReplacementActionResponse to and from JSON with Moshi. Moshi supplies the
 * list-of-Block and SuccessState adapters at construction. fromJson walks the object, routes
 * "blocks" and "successState" to those adapters by their index in the options table, and skips
 * every other key. Keys that are absent become null fields. toJson writes both keys in that same
 * order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.interfaces.Block

class BlockReplacementActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockReplacementActionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("blocks", "successState")

  /**
   * Block is an interface, so decoding each item depends on the adapter that the given Moshi
   * resolves for List<Block>.
   */
  private val blocksAdapter: JsonAdapter<List<Block>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Block::class.java), emptySet(),
      "blocks")

  private val successStateAdapter: JsonAdapter<SuccessState?> =
      moshi.adapter(SuccessState::class.java, emptySet(), "successState")

  /**
   * The capacity 52 matches the built text exactly: 21 characters for the prefix, 30 for the name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("BlockReplacementActionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BlockReplacementActionResponse {
    var blocks: List<Block>? = null
    var successState: SuccessState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> blocks = blocksAdapter.fromJson(reader)
        1 -> successState = successStateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName is called before skipValue because selectName returned -1 without consuming
          // the unmatched name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockReplacementActionResponse(
        blocks = blocks,
        successState = successState
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockReplacementActionResponse?): Unit {
    // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // handles the null case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("blocks")
    blocksAdapter.toJson(writer, value_.blocks)
    writer.name("successState")
    successStateAdapter.toJson(writer, value_.successState)
    writer.endObject()
  }
}
