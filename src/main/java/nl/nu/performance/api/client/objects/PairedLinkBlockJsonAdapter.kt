/*
 * Maps a PairedLinkBlock to and from a JSON object with six keys, of which only id is required.
 * fromJson keeps one local per key, fills it as matching names arrive in any order, and builds the
 * object after endObject. toJson writes all six keys in a fixed order. Each property goes through
 * a delegate adapter obtained once from the Moshi instance at construction, and first and second
 * share one Link adapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PairedLinkBlockJsonAdapter(moshi: Moshi) : JsonAdapter<PairedLinkBlock>() {
  /**
   * Positions here are the indices selectName returns, so 0 is id and 5 is second; the when
   * branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets", "first", "second")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "first")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PairedLinkBlock").append(')') }

  public override fun fromJson(reader: JsonReader): PairedLinkBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var first: Link? = null
    var second: Link? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key repeated in the input overwrites the earlier value, since each branch only assigns
      // its local.
      when (reader.selectName(options)) {
        // An explicit null for id fails here with unexpectedNull, while an absent id passes the
        // loop and fails later with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> first = nullableLinkAdapter.fromJson(reader)
        5 -> second = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PairedLinkBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        first = first,
        second = second
    )
  }

  /**
   * Nullable properties are still named before their value is written, so whether a null pair
   * appears in the output is left to the writer's null handling.
   */
  public override fun toJson(writer: JsonWriter, value: PairedLinkBlock?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("readStateId")
    nullableStringAdapter.toJson(writer, value.readStateId)
    writer.name("trackers")
    nullableBlockTrackersAdapter.toJson(writer, value.trackers)
    writer.name("insets")
    nullableBlockInsetsAdapter.toJson(writer, value.insets)
    writer.name("first")
    nullableLinkAdapter.toJson(writer, value.first)
    writer.name("second")
    nullableLinkAdapter.toJson(writer, value.second)
    writer.endObject()
  }
}
