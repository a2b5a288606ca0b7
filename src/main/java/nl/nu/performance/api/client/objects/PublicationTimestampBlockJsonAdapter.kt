/*
 * Converts PublicationTimestampBlock to and from a JSON object whose keys are id, readStateId,
 * trackers, insets, publishedAt and updatedAt. fromJson gathers each key into a nullable local as
 * it appears, skips unrecognised keys, and builds the block once the object closes. toJson emits
 * the six keys in that same order. Only id must be present and non-null, and the two timestamps
 * are kept as plain strings without being parsed.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PublicationTimestampBlockJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicationTimestampBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets", "publishedAt", "updatedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This one nullable String adapter serves readStateId, publishedAt and updatedAt, while the
   * non-null stringAdapter is used only for id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  /**
   * 47 is the length of GeneratedJsonAdapter(PublicationTimestampBlock): 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PublicationTimestampBlock").append(')') }

  public override fun fromJson(reader: JsonReader): PublicationTimestampBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var publishedAt: String? = null
    var updatedAt: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 4 or 5 from selectName routes to the timestamps, and an explicit JSON null there
      // simply leaves the local null.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> publishedAt = nullableStringAdapter.fromJson(reader)
        5 -> updatedAt = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject has closed the object, so id is checked here at the end, and
    // any optional keys that were absent stay null.
    return PublicationTimestampBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        publishedAt = publishedAt,
        updatedAt = updatedAt
    )
  }

  public override fun toJson(writer: JsonWriter, value: PublicationTimestampBlock?) {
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
    writer.name("publishedAt")
    nullableStringAdapter.toJson(writer, value.publishedAt)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.endObject()
  }
}
