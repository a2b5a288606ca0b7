/*
 * Converts SubtitleLinkFlavor to and from a JSON object with the keys "prefixIcon", "subtitle" and
 * "suffixIcon". fromJson matches each key by its index in options, hands the value to the Image or
 * StyledText adapter, and skips unknown keys. toJson writes all three keys in that fixed order.
 * One Image adapter serves both icons.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

/**
 * Moshi adapter for [SubtitleLinkFlavor].
 */
public class SubtitleLinkFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<SubtitleLinkFlavor>() {
  /**
   * selectName returns the position in this list: "prefixIcon" gives 0, "subtitle" gives 1,
   * "suffixIcon" gives 2, and any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefixIcon", "subtitle",
      "suffixIcon")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "prefixIcon")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter(StyledText::class.java, emptySet(), "subtitle")

  /**
   * The capacity of 40 is the exact length of "GeneratedJsonAdapter(SubtitleLinkFlavor)": 21 + 18
   * + 1.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubtitleLinkFlavor").append(')')
    }

  /**
   * A key that is absent from the input leaves its field null, and a repeated key keeps only its
   * last value. An empty object therefore yields a flavor with all three fields null.
   */
  override fun fromJson(reader: JsonReader): SubtitleLinkFlavor {
    var prefixIcon: Image? = null
    var subtitle: StyledText? = null
    var suffixIcon: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> prefixIcon = nullableImageAdapter.fromJson(reader)
        1 -> subtitle = nullableStyledTextAdapter.fromJson(reader)
        2 -> suffixIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubtitleLinkFlavor(
        prefixIcon = prefixIcon,
        subtitle = subtitle,
        suffixIcon = suffixIcon
    )
  }

  /**
   * A null flavor raises NullPointerException instead of being written. Null fields inside a
   * flavor are passed on to their adapters.
   */
  override fun toJson(writer: JsonWriter, value_: SubtitleLinkFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefixIcon")
    nullableImageAdapter.toJson(writer, value_.prefixIcon)
    writer.name("subtitle")
    nullableStyledTextAdapter.toJson(writer, value_.subtitle)
    writer.name("suffixIcon")
    nullableImageAdapter.toJson(writer, value_.suffixIcon)
    writer.endObject()
  }
}
