/*
 * Converts TextLinkFlavor to and from a JSON object through Moshi. The constructor gets a
 * LinkWidth adapter and one Image adapter from Moshi. fromJson fills three nullable locals by key
 * index and then builds the data class. toJson writes the three names in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Image

class TextLinkFlavorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TextLinkFlavor>() {
  /**
   * The index from selectName follows this order: "suffixIcon" is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("linkWidth", "prefixIcon",
      "suffixIcon")

  private val nullableLinkWidthAdapter: JsonAdapter<LinkWidth?> =
      moshi.adapter(LinkWidth::class.java, emptySet(), "linkWidth")

  /**
   * One Image adapter is shared by prefixIcon and suffixIcon.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "prefixIcon")

  /**
   * 36 is the exact length: 21 for "GeneratedJsonAdapter(", 14 for "TextLinkFlavor" and 1 for ")".
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TextLinkFlavor").append(')') }

  public override fun fromJson(reader: JsonReader): TextLinkFlavor {
    // Absent keys leave their field null; a repeated key keeps the last value read.
    var linkWidth: LinkWidth? = null
    var prefixIcon: Image? = null
    var suffixIcon: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> linkWidth = nullableLinkWidthAdapter.fromJson(reader)
        1 -> prefixIcon = nullableImageAdapter.fromJson(reader)
        2 -> suffixIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gives a TextLinkFlavor with all three fields null.
    return TextLinkFlavor(
        linkWidth = linkWidth,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon
        )
  }

  public override fun toJson(writer: JsonWriter, value_: TextLinkFlavor?) {
    // A null value throws; nullSafe() is the wrapper that handles null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkWidth")
    nullableLinkWidthAdapter.toJson(writer, value_.linkWidth)
    writer.name("prefixIcon")
    nullableImageAdapter.toJson(writer, value_.prefixIcon)
    writer.name("suffixIcon")
    nullableImageAdapter.toJson(writer, value_.suffixIcon)
    writer.endObject()
  }
}
