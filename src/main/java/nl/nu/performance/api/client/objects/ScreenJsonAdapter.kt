/*
 * Converts JSON objects to and from Screen values through Moshi. The constructor asks the given
 * Moshi for one delegate adapter per property type, and both directions reuse those adapters.
 * fromJson fills local variables key by key and builds the Screen only after the closing brace, so
 * fields may arrive in any order. toJson always emits all seven keys in the same fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.ScreenBehavior
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image

class ScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Screen>() {
  /**
   * selectName returns a name's position in this list, so the order here must stay in step with
   * the branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "behavior", "icon",
      "primaryColor", "updatedAt", "blocks")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  /**
   * Shared by title, primaryColor and updatedAt, which all decode the same way.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  private val nullableScreenBehaviorAdapter: JsonAdapter<ScreenBehavior?> =
      moshi.adapter<ScreenBehavior?>(ScreenBehavior::class.java, emptySet(), "behavior")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter<Image?>(Image::class.java, emptySet(), "icon")

  /**
   * The parameterized List<Block> type makes Moshi decode each element through whatever adapter it
   * holds for Block.
   */
  private val nullableListOfBlockAdapter: JsonAdapter<List<Block>?> =
      moshi.adapter<List<Block>?>(Types.newParameterizedType(List::class.java, Block::class.java),
      emptySet(), "blocks")

  /**
   * The capacity of 28 is the exact length of "GeneratedJsonAdapter(Screen)": 21 for the prefix
   * and its parenthesis, 6 for the name, 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Screen").append(')')
  }

  override fun fromJson(reader: JsonReader): Screen {
    // Every field starts as null, so a key absent from the JSON leaves its field null.
    var id: String? = null
    var title: String? = null
    var behavior: ScreenBehavior? = null
    var icon: Image? = null
    var primaryColor: String? = null
    var updatedAt: String? = null
    var blocks: List<Block>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for id fails here at once, while a wholly absent id fails only
        // when the Screen is built.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> behavior = nullableScreenBehaviorAdapter.fromJson(reader)
        3 -> icon = nullableImageAdapter.fromJson(reader)
        4 -> primaryColor = nullableStringAdapter.fromJson(reader)
        5 -> updatedAt = nullableStringAdapter.fromJson(reader)
        // If a key repeats, the later value overwrites the earlier one, so the last occurrence
        // wins.
        6 -> blocks = nullableListOfBlockAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Of the seven fields, only id is checked. A missing id throws missingProperty, and the other
    // six pass through as null.
    return Screen(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title,
        behavior = behavior,
        icon = icon,
        primaryColor = primaryColor,
        updatedAt = updatedAt,
        blocks = blocks
    )
  }

  override fun toJson(writer: JsonWriter, value: Screen?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options list, and each value goes through the
    // adapter that reads it.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("behavior")
    nullableScreenBehaviorAdapter.toJson(writer, value.behavior)
    writer.name("icon")
    nullableImageAdapter.toJson(writer, value.icon)
    writer.name("primaryColor")
    nullableStringAdapter.toJson(writer, value.primaryColor)
    writer.name("updatedAt")
    nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("blocks")
    nullableListOfBlockAdapter.toJson(writer, value.blocks)
    writer.endObject()
  }
}
