/*
 * Converts ToggleLinkFlavor to and from a JSON object with Moshi. It reads keys in any order by
 * matching them against the options table, delegating each value to a nullable adapter built once
 * in the constructor. Missing keys stay null and unknown keys are skipped. toJson passes the three
 * keys to the writer in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

class ToggleLinkFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<ToggleLinkFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "icon", "subTitle")

  /**
   * javaObjectType requests the boxed Boolean, so a JSON null comes back as null instead of
   * failing as it would for a primitive boolean.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(),
      "icon")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> = moshi.adapter(StyledText::class.java, emptySet(),
      "subTitle")

  /**
   * Capacity 38 matches the output: 21 prefix characters, 16 for the type name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ToggleLinkFlavor").append(')')
  }

  override fun fromJson(reader: JsonReader): ToggleLinkFlavor {
    var enabled: Boolean? = null
    var icon: Image? = null
    var subTitle: StyledText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = nullableBooleanAdapter.fromJson(reader)
        1 -> icon = nullableImageAdapter.fromJson(reader)
        2 -> subTitle = nullableStyledTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToggleLinkFlavor(
        enabled = enabled,
        icon = icon,
        subTitle = subTitle
    )
  }

  override fun toJson(writer: JsonWriter, value_: ToggleLinkFlavor?) {
    // Throws on null rather than writing it. Wrapping the adapter with nullSafe() handles null
    // values before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.enabled)
    writer.name("icon")
    nullableImageAdapter.toJson(writer, value_.icon)
    writer.name("subTitle")
    nullableStyledTextAdapter.toJson(writer, value_.subTitle)
    writer.endObject()
  }
}
