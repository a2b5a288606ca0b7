/*
 * Maps LinkBlock to and from a JSON object whose id is required and whose readStateId, trackers,
 * insets, linkStyle and link are optional. fromJson gathers each value into a local variable
 * during one pass over the keys, then checks id and constructs the object. toJson writes all six
 * keys in the options order. Nested values go through adapters Moshi supplies for BlockTrackers,
 * BlockInsets, the LinkStyle enum and Link.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.enums.LinkStyle

public class LinkBlockJsonAdapter(moshi: Moshi) : JsonAdapter<LinkBlock>() {
  /**
   * Position in this list is the number selectName returns, so id is 0 and link is 5, as the when
   * branches expect.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets", "linkStyle", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableLinkStyleAdapter: JsonAdapter<LinkStyle?> =
      moshi.adapter(LinkStyle::class.java, emptySet(), "linkStyle")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  override fun fromJson(reader: JsonReader): LinkBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var linkStyle: LinkStyle? = null
    var link: Link? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id is rejected at once, because a string adapter typed non-null can
        // still return null from fromJson.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> linkStyle = nullableLinkStyleAdapter.fromJson(reader)
        5 -> link = nullableLinkAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value discards it whole, however deeply nested, which leaves the reader
          // at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id can be null here only if no id key was read, since a null value would already have thrown
    // inside the loop.
    return LinkBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        linkStyle = linkStyle,
        link = link
    )
  }

  override fun toJson(writer: JsonWriter, value: LinkBlock?) {
    // Passing null throws instead of writing JSON null; wrapping the adapter with nullSafe()
    // allows null.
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
    writer.name("linkStyle")
    nullableLinkStyleAdapter.toJson(writer, value.linkStyle)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  /**
   * 31 is the length of GeneratedJsonAdapter(LinkBlock): 21 plus 9 plus 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("LinkBlock").append(')')
  }
}
