/*
 * Converts a JWPlayerFullScreenFlavor to and from a JSON object of four icon keys. The same Image
 * delegate reads and writes each icon. Keys that are not listed in options are skipped.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image

class JWPlayerFullScreenFlavorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JWPlayerFullScreenFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("backIcon", "logoIcon", "muteIcon",
      "unmuteIcon")

  /**
   * One adapter is enough because all four properties are nullable Image values.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "backIcon")

  /**
   * The capacity 46 is 21 characters for "GeneratedJsonAdapter(", 24 for
   * "JWPlayerFullScreenFlavor" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("JWPlayerFullScreenFlavor").append(')')
  }

  override fun fromJson(reader: JsonReader): JWPlayerFullScreenFlavor {
    // An icon whose key is absent stays null. A repeated key keeps the last value read.
    var backIcon: Image? = null
    var logoIcon: Image? = null
    var muteIcon: Image? = null
    var unmuteIcon: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backIcon = nullableImageAdapter.fromJson(reader)
        1 -> logoIcon = nullableImageAdapter.fromJson(reader)
        2 -> muteIcon = nullableImageAdapter.fromJson(reader)
        3 -> unmuteIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JWPlayerFullScreenFlavor(
        backIcon = backIcon,
        logoIcon = logoIcon,
        muteIcon = muteIcon,
        unmuteIcon = unmuteIcon
    )
  }

  /**
   * All four keys are written in a fixed order, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: JWPlayerFullScreenFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backIcon")
    nullableImageAdapter.toJson(writer, value_.backIcon)
    writer.name("logoIcon")
    nullableImageAdapter.toJson(writer, value_.logoIcon)
    writer.name("muteIcon")
    nullableImageAdapter.toJson(writer, value_.muteIcon)
    writer.name("unmuteIcon")
    nullableImageAdapter.toJson(writer, value_.unmuteIcon)
    writer.endObject()
  }
}
