/*
 * Maps TextBlock to and from a JSON object using Moshi. It reads the same id, readStateId,
 * trackers and insets keys as SpacingBlockJsonAdapter and adds text and textStyle; only id is
 * required. fromJson gathers values by key and constructs the TextBlock after endObject, and
 * toJson emits all six keys in options order through the same delegates.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.TextStyle

public class TextBlockJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TextBlock>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "readStateId", "trackers",
      "insets", "text", "textStyle")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * One instance serves both readStateId and text, because both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableTextStyleAdapter: JsonAdapter<TextStyle?> =
      moshi.adapter(TextStyle::class.java, emptySet(), "textStyle")

  /**
   * The capacity of 31 is the exact result length: 21 for the prefix, 9 for TextBlock and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TextBlock").append(')') }

  public override fun fromJson(reader: JsonReader): TextBlock {
    // Each local stays null until its key is read; a repeated key overwrites the earlier value.
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var text: String? = null
    var textStyle: TextStyle? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        // Unlike in StyledText, text here may be absent or an explicit null without any error.
        4 -> text = nullableStringAdapter.fromJson(reader)
        5 -> textStyle = nullableTextStyleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent id throws missingProperty here; text and textStyle simply stay null when absent.
    return TextBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        text = text,
        textStyle = textStyle
    )
  }

  public override fun toJson(writer: JsonWriter, value: TextBlock?) {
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
    // text is written through the same nullable string adapter that reads it, so a null text goes
    // to that adapter unchanged.
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("textStyle")
    nullableTextStyleAdapter.toJson(writer, value.textStyle)
    writer.endObject()
  }
}
