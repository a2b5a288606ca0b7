/*
 * Converts a MoreLinkFlavor to and from a JSON object with the single key chevronColorTheme,
 * handing the value itself to a ColorTheme adapter that Moshi supplies. toJson writes the key even
 * when its value is null. fromJson accepts any key order, skips unknown keys and leaves a missing
 * key as null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * Moshi adapter for [MoreLinkFlavor]
 */
class MoreLinkFlavorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MoreLinkFlavor>() {
  /**
   * selectName in fromJson returns a key's position in this table, so chevronColorTheme maps to
   * branch 0; adding or reordering keys means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("chevronColorTheme")

  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "chevronColorTheme")

  override fun toString(): String = "GeneratedJsonAdapter(MoreLinkFlavor)"

  override fun toJson(writer: JsonWriter, value_: MoreLinkFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chevronColorTheme")
    nullableColorThemeAdapter.toJson(writer, value_.chevronColorTheme)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MoreLinkFlavor {
    var chevronColorTheme: ColorTheme? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chevronColorTheme = nullableColorThemeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MoreLinkFlavor(
        chevronColorTheme = chevronColorTheme
    )
  }
}
