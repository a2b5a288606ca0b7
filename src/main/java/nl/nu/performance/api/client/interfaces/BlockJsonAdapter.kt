/*
 * Reads and writes Block as a JSON object with Moshi, where only "id" is required and trackers,
 * insets and readStateId may be absent or null. Child adapters for each field type are resolved
 * once from the Moshi instance at construction and reused on every call. fromJson collects fields
 * into local variables while scanning names, then builds the Block after the object closes; toJson
 * writes the four fields in a fixed order.
 */
package nl.nu.performance.api.client.interfaces

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.BlockTrackers

/**
 * ```
 * open class Block(
 *   val id: String,
 *   val trackers: BlockTrackers?,
 *   val insets: BlockInsets?,
 *   val readStateId: String?
 * )
 * ```
 */
public class BlockJsonAdapter(moshi: Moshi) : JsonAdapter<Block>() {
  /**
   * Position in this list is the index selectName returns, so it must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "trackers", "insets",
      "readStateId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> = moshi.adapter(BlockInsets::class.java,
      emptySet(), "insets")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Block").append(')')
  }

  public override fun fromJson(reader: JsonReader): Block {
    var id: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var readStateId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "id": null throws here, while a missing id is caught only after the loop.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          trackers = nullableBlockTrackersAdapter.fromJson(reader)
        }
        2 -> {
          insets = nullableBlockInsetsAdapter.fromJson(reader)
        }
        3 -> {
          readStateId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value leaves the reader at the next name, so {"id":"a","extra":{}} yields
          // Block with id "a" and every other field null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nullable fields left unset stay null, and a duplicate key overwrites the earlier value.
    return Block(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      trackers = trackers,
      insets = insets,
      readStateId = readStateId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Block?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("trackers")
    nullableBlockTrackersAdapter.toJson(writer, value_.trackers)
    writer.name("insets")
    nullableBlockInsetsAdapter.toJson(writer, value_.insets)
    writer.name("readStateId")
    nullableStringAdapter.toJson(writer, value_.readStateId)
    writer.endObject()
  }
}
