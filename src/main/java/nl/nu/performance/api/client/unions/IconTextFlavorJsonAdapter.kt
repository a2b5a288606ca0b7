/*
 * Reads and writes IconTextFlavor as a JSON object with the keys "linkAlignment", "prefixIcon" and
 * "suffixIcon". fromJson matches each name against the options table by index and hands the value
 * to that field's delegate adapter. Keys may come in any order, and a repeated key keeps its last
 * value. toJson writes all three keys in a fixed order, emits null for absent values, and refuses
 * a null flavor itself.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.interfaces.Image

class IconTextFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<IconTextFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkAlignment", "prefixIcon",
      "suffixIcon")

  private val nullableLinkAlignmentAdapter: JsonAdapter<LinkAlignment?> =
      moshi.adapter(LinkAlignment::class.java, emptySet(), "linkAlignment")

  /**
   * One delegate serves both icon fields, since both have the Image type. "prefixIcon" is only the
   * name used in its error messages.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "prefixIcon")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IconTextFlavor").append(')') }

  override fun fromJson(reader: JsonReader): IconTextFlavor {
    // All three start as null, so a key missing from the input gives a null property rather than
    // an error.
    var linkAlignment: LinkAlignment? = null
    var prefixIcon: Image? = null
    var suffixIcon: Image? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position in options: 0, 1 or 2 for the known keys, and -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> linkAlignment = nullableLinkAlignmentAdapter.fromJson(reader)
        1 -> prefixIcon = nullableImageAdapter.fromJson(reader)
        2 -> suffixIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return IconTextFlavor(
        linkAlignment = linkAlignment,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon
    )
  }

  override fun toJson(writer: JsonWriter, value_: IconTextFlavor?) {
    if (value_ == null) {
      // Throwing here keeps the non-null contract. Callers that need null must wrap the adapter
      // with nullSafe(), which writes JSON null itself.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkAlignment")
    nullableLinkAlignmentAdapter.toJson(writer, value_.linkAlignment)
    writer.name("prefixIcon")
    nullableImageAdapter.toJson(writer, value_.prefixIcon)
    writer.name("suffixIcon")
    nullableImageAdapter.toJson(writer, value_.suffixIcon)
    writer.endObject()
  }
}
