/*
 * Converts WidgetLinkBlock values to and from JSON objects with Moshi, handing each of the five
 * properties to an adapter fetched once in the constructor. fromJson fills locals in whatever key
 * order the input has and builds the block after the closing brace, where only id is required, and
 * toJson writes the properties in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetLinkBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetLinkBlock>() {
  /**
   * Positions 0 to 4 here must match the branch numbers in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  /**
   * 37 is the result length: 21 characters of "GeneratedJsonAdapter(", 15 of "WidgetLinkBlock" and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("WidgetLinkBlock").append(')') }

  override fun fromJson(reader: JsonReader): WidgetLinkBlock? {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var link: Link? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example {"id": null} fails here, while {"readStateId": "x"} with no id fails later,
        // when the block is constructed.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> link = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consumes the whole value of the unknown key, nested objects and arrays included, so
          // the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WidgetLinkBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetLinkBlock?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Output key order follows these calls, not the order in which the keys were read.
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("readStateId")
    nullableStringAdapter.toJson(writer, value.readStateId)
    writer.name("trackers")
    nullableBlockTrackersAdapter.toJson(writer, value.trackers)
    writer.name("insets")
    nullableBlockInsetsAdapter.toJson(writer, value.insets)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value.link)
    writer.endObject()
  }
}
