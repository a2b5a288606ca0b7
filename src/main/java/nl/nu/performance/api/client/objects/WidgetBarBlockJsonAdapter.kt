/*
 * Converts WidgetBarBlock values to and from JSON objects with Moshi, delegating each property to
 * an adapter fetched once in the constructor. fromJson reads keys in any order and builds the
 * block after the closing brace, requiring only id, and toJson writes all eight properties in a
 * fixed order. One nullable string adapter serves readStateId, updatedAt and label, and updatedAt
 * stays a plain string that is never parsed.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.enums.WidgetBarStyle

class WidgetBarBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WidgetBarBlock>() {
  /**
   * The index of each name is its branch number in fromJson; for example "widgetBarStyle" at
   * position 7 is handled by branch 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets", "updatedAt", "widgetBarIcons", "label", "widgetBarStyle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  /**
   * The element type is passed through Types.newParameterizedType so each array element is read
   * and written as a WidgetBarIcon; the list itself may be null or absent.
   */
  private val nullableListOfWidgetBarIconAdapter:
      JsonAdapter<List<WidgetBarIcon>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, WidgetBarIcon::class.java), emptySet(), "widgetBarIcons")

  private val nullableWidgetBarStyleAdapter: JsonAdapter<WidgetBarStyle?> =
      moshi.adapter(WidgetBarStyle::class.java, emptySet(), "widgetBarStyle")

  /**
   * 36 is the result length: 21 characters of "GeneratedJsonAdapter(", 14 of "WidgetBarBlock" and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WidgetBarBlock").append(')') }

  override fun fromJson(reader: JsonReader): WidgetBarBlock? {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var updatedAt: String? = null
    var widgetBarIcons: List<WidgetBarIcon>? = null
    var label: String? = null
    var widgetBarStyle: WidgetBarStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null id fails at once; a block without an id key fails only after endObject, when
        // the constructor arguments are built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> updatedAt = nullableStringAdapter.fromJson(reader)
        // A JSON array of icon objects becomes the list, and an empty array gives an empty list
        // rather than null.
        5 -> widgetBarIcons = nullableListOfWidgetBarIconAdapter.fromJson(reader)
        6 -> label = nullableStringAdapter.fromJson(reader)
        7 -> widgetBarStyle = nullableWidgetBarStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields absent from the input stay null, and a repeated key keeps the last value read.
    return WidgetBarBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        updatedAt = updatedAt,
        widgetBarIcons = widgetBarIcons,
        label = label,
        widgetBarStyle = widgetBarStyle
    )
  }

  override fun toJson(writer: JsonWriter, value: WidgetBarBlock?) {
    // Top-level null is refused here; the nullSafe wrapper named in the message handles that case
    // instead.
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
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("widgetBarIcons")
    nullableListOfWidgetBarIconAdapter.toJson(writer, value.widgetBarIcons)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("widgetBarStyle")
    nullableWidgetBarStyleAdapter.toJson(writer, value.widgetBarStyle)
    writer.endObject()
  }
}
