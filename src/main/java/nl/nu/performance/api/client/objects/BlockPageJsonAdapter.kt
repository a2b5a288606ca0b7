/*
 * Converts BlockPage objects to and from JSON objects with six known keys, using three delegate
 * adapters taken from the supplied Moshi instance. fromJson collects each value into a local
 * variable and builds the BlockPage only after the closing brace, so the keys may arrive in any
 * order. toJson writes all six keys in a fixed order and throws on a null BlockPage.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.Block

public class BlockPageJsonAdapter(moshi: Moshi) : JsonAdapter<BlockPage>() {
  /**
   * The option indices 0 to 5 match the branches in fromJson, so reordering these names requires
   * renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("blocks", "nextCursor",
      "refreshToken", "sideLoadedBlocks", "sidebarBlocks", "swipelaneIds")

  /**
   * This one instance serves blocks, sideLoadedBlocks and sidebarBlocks, although it is requested
   * under the name "blocks".
   */
  private val nullableListOfBlockAdapter: JsonAdapter<List<Block>?> =
      moshi.adapter<List<Block>?>(Types.newParameterizedType(List::class.java, Block::class.java), setOf(),
      "blocks")

  /**
   * Reused for both nextCursor and refreshToken.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, setOf(),
      "nextCursor")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), setOf(),
      "swipelaneIds")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("BlockPage").append(')') }


  public override fun fromJson(reader: JsonReader): BlockPage {
    // A key absent from the input leaves its variable null, so a missing key and an explicit JSON
    // null give the same result. If a key repeats, the last value read wins.
    var blocks: List<Block>? = null
    var nextCursor: String? = null
    var refreshToken: String? = null
    var sideLoadedBlocks: List<Block>? = null
    var sidebarBlocks: List<Block>? = null
    var swipelaneIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> blocks = this.nullableListOfBlockAdapter.fromJson(reader)
        1 -> nextCursor = this.nullableStringAdapter.fromJson(reader)
        2 -> refreshToken = this.nullableStringAdapter.fromJson(reader)
        3 -> sideLoadedBlocks = this.nullableListOfBlockAdapter.fromJson(reader)
        4 -> sidebarBlocks = this.nullableListOfBlockAdapter.fromJson(reader)
        5 -> swipelaneIds = this.nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockPage(
        blocks = blocks,
        nextCursor = nextCursor,
        refreshToken = refreshToken,
        sideLoadedBlocks = sideLoadedBlocks,
        sidebarBlocks = sidebarBlocks,
        swipelaneIds = swipelaneIds
    )
  }

  public override fun toJson(writer: JsonWriter, value: BlockPage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still passed to their adapters, and the writer's serializeNulls setting
    // decides whether a key with a null value appears in the output.
    writer.name("blocks")
    this.nullableListOfBlockAdapter.toJson(writer, value.blocks)
    writer.name("nextCursor")
    this.nullableStringAdapter.toJson(writer, value.nextCursor)
    writer.name("refreshToken")
    this.nullableStringAdapter.toJson(writer, value.refreshToken)
    writer.name("sideLoadedBlocks")
    this.nullableListOfBlockAdapter.toJson(writer, value.sideLoadedBlocks)
    writer.name("sidebarBlocks")
    this.nullableListOfBlockAdapter.toJson(writer, value.sidebarBlocks)
    writer.name("swipelaneIds")
    this.nullableListOfStringAdapter.toJson(writer, value.swipelaneIds)
    writer.endObject()
  }
}
