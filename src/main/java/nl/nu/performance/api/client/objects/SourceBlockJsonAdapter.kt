package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

/**
 * A [JsonAdapter] for [SourceBlock] with [Moshi].
 */
class SourceBlockJsonAdapter(moshi: Moshi) : JsonAdapter<SourceBlock>() {
  /**
   * The indexes in this list match the when branches in fromJson, so any reorder here must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "readStateId",
      "trackers",
      "insets",
      "title",
      "icon",
      "target")

  /**
   * Non-null adapter used only for "id". A null id is rejected rather than stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter(StyledText::class.java, emptySet(), "title")

  /**
   * Image and Target are interfaces, so the Moshi passed in must resolve them. All lookups run at
   * construction, so an unresolvable type fails here rather than on the first read.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "icon")

  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "target")

  /**
   * The capacity of 33 is 21 for "GeneratedJsonAdapter(", 11 for "SourceBlock" and 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SourceBlock").append(')')
  }

  override fun fromJson(reader: JsonReader): SourceBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var title: StyledText? = null
    var icon: Image? = null
    var target: Target? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null id throws unexpectedNull here. An absent id throws missingProperty once
        // the object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> title = nullableStyledTextAdapter.fromJson(reader)
        5 -> icon = nullableImageAdapter.fromJson(reader)
        6 -> target = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The id check below runs only after the object is consumed. Unknown keys have been skipped by
    // then, and for a repeated key the last value wins.
    reader.endObject()
    return SourceBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        title = title,
        icon = icon,
        target = target
    )
  }

  override fun toJson(writer: JsonWriter, value: SourceBlock?) {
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
    writer.name("title")
    nullableStyledTextAdapter.toJson(writer, value.title)
    writer.name("icon")
    nullableImageAdapter.toJson(writer, value.icon)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value.target)
    writer.endObject()
  }
}
