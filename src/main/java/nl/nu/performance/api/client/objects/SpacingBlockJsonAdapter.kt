package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpacingBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpacingBlock>() {
  /**
   * selectName returns the index of the matched name in this list, so this order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> = moshi.adapter(BlockInsets::class.java,
      emptySet(), "insets")

  /**
   * Capacity is the exact result length: 21 for "GeneratedJsonAdapter(", 12 for "SpacingBlock" and
   * 1 for ')' gives 34.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SpacingBlock").append(')')
  }

  public override fun fromJson(reader: JsonReader): SpacingBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here, while an absent id is caught only after the
        // loop. A repeated key keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SpacingBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets
    )
  }

  public override fun toJson(writer: JsonWriter, value: SpacingBlock?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    // Unless the writer serializes nulls, a null value is dropped along with its name.
    writer.name("readStateId")
    nullableStringAdapter.toJson(writer, value.readStateId)
    writer.name("trackers")
    nullableBlockTrackersAdapter.toJson(writer, value.trackers)
    writer.name("insets")
    nullableBlockInsetsAdapter.toJson(writer, value.insets)
    writer.endObject()
  }
}
