/*
 * Converts JSON objects to and from ScreenTarget values through Moshi, with one delegate adapter
 * per property. fromJson collects the five keys into locals in any order and builds the result
 * after endObject. Only screen is required: it goes through a non-null adapter and is checked
 * again at construction. toJson writes all five keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.TargetType

class ScreenTargetJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenTarget>() {
  /**
   * Positions here match the when branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackers", "screen", "targetId",
      "type", "index")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter<TargetTrackers?>(TargetTrackers::class.java, emptySet(), "trackers")

  /**
   * Non-null adapter for the nested Screen object. Whatever adapter Moshi registers for Screen
   * decodes it.
   */
  private val screenAdapter: JsonAdapter<Screen> = moshi.adapter<Screen>(Screen::class.java,
      emptySet(), "screen")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "targetId")

  private val nullableTargetTypeAdapter: JsonAdapter<TargetType?> =
      moshi.adapter<TargetType?>(TargetType::class.java, emptySet(), "type")

  /**
   * javaObjectType requests boxed Integer, so a JSON null can come back as a Kotlin null instead
   * of failing as a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "index")

  /**
   * The capacity of 34 is 21 for "GeneratedJsonAdapter(", 12 for "ScreenTarget" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ScreenTarget").append(')')
  }

  override fun fromJson(reader: JsonReader): ScreenTarget {
    var trackers: TargetTrackers? = null
    var screen: Screen? = null
    var targetId: String? = null
    var type: TargetType? = null
    var index: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        // A JSON null for screen throws here, and a missing screen key throws missingProperty
        // below. Either way, no ScreenTarget exists without a screen.
        1 -> screen = screenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen",
            reader)
        2 -> targetId = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableTargetTypeAdapter.fromJson(reader)
        4 -> index = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Unseen optional keys stay null, and duplicate keys keep their last value.
    return ScreenTarget(
        trackers = trackers,
        screen = screen ?: throw Util.missingProperty("screen", "screen", reader),
        targetId = targetId,
        type = type,
        index = index
    )
  }

  override fun toJson(writer: JsonWriter, value: ScreenTarget?) {
    // Rejects a null value. Nullable writing needs the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value.trackers)
    writer.name("screen")
    screenAdapter.toJson(writer, value.screen)
    writer.name("targetId")
    nullableStringAdapter.toJson(writer, value.targetId)
    writer.name("type")
    nullableTargetTypeAdapter.toJson(writer, value.type)
    writer.name("index")
    nullableIntAdapter.toJson(writer, value.index)
    writer.endObject()
  }
}
