/*
 * Converts TimelineLinkFlavor to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each against the options table by index and delegates to a nullable adapter
 * obtained once from the Moshi instance in the constructor. toJson passes the seven keys to the
 * writer in a fixed order through the same adapters. The Image adapter is shared by brandIcon,
 * icon and image, and the StyledText adapter by byline and label.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.StyledText

class TimelineLinkFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineLinkFlavor>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandIcon", "byline",
      "colorTheme", "estimatedDuration", "icon", "image", "label")

  /**
   * The third argument is a field name Moshi uses when reporting errors. The adapter itself is
   * reused for icon and image.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(),
      "brandIcon")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter(StyledText::class.java, emptySet(), "byline")

  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "colorTheme")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "estimatedDuration")

  /**
   * Capacity 40 equals the output length: 21 characters of prefix, 18 of the type name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("TimelineLinkFlavor").append(')')
  }

  override fun fromJson(reader: JsonReader): TimelineLinkFlavor {
    // Keys absent from the JSON leave their field null, and a key repeated in the object
    // overwrites the earlier value.
    var brandIcon: Image? = null
    var byline: StyledText? = null
    var colorTheme: ColorTheme? = null
    var estimatedDuration: String? = null
    var icon: Image? = null
    var image: Image? = null
    var label: StyledText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandIcon = nullableImageAdapter.fromJson(reader)
        1 -> byline = nullableStyledTextAdapter.fromJson(reader)
        2 -> colorTheme = nullableColorThemeAdapter.fromJson(reader)
        3 -> estimatedDuration = nullableStringAdapter.fromJson(reader)
        4 -> icon = nullableImageAdapter.fromJson(reader)
        5 -> image = nullableImageAdapter.fromJson(reader)
        6 -> label = nullableStyledTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value are skipped so the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TimelineLinkFlavor(
        brandIcon = brandIcon,
        byline = byline,
        colorTheme = colorTheme,
        estimatedDuration = estimatedDuration,
        icon = icon,
        image = image,
        label = label
    )
  }

  override fun toJson(writer: JsonWriter, value_: TimelineLinkFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brandIcon")
    nullableImageAdapter.toJson(writer, value_.brandIcon)
    writer.name("byline")
    nullableStyledTextAdapter.toJson(writer, value_.byline)
    writer.name("colorTheme")
    nullableColorThemeAdapter.toJson(writer, value_.colorTheme)
    writer.name("estimatedDuration")
    nullableStringAdapter.toJson(writer, value_.estimatedDuration)
    writer.name("icon")
    nullableImageAdapter.toJson(writer, value_.icon)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("label")
    nullableStyledTextAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
