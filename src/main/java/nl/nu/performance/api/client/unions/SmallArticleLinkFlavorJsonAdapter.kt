/*
 * Converts SmallArticleLinkFlavor to and from a JSON object with eight optional keys. fromJson
 * matches each key against a fixed options table and sends its value to a per-type delegate
 * adapter. It then builds the object with null for any absent key and skips unknown keys. toJson
 * writes the same eight keys in the same order through those delegate adapters.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

class SmallArticleLinkFlavorJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmallArticleLinkFlavor>() {

  /**
   * The position of each name sets the index that selectName returns, so reordering this list
   * needs the same change in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "brandIcon",
      "byline",
      "estimatedDuration",
      "icon",
      "image",
      "isPartner",
      "label",
      "labelSuffixIcon")

  /**
   * One Image adapter is shared by brandIcon, icon, image and labelSuffixIcon, and one StyledText
   * adapter by byline and label; the last argument is only the field name Moshi reports in errors.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter<Image?>(Image::class.java,
      emptySet(), "brandIcon")
  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter<StyledText?>(StyledText::class.java, emptySet(), "byline")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "estimatedDuration")
  /**
   * javaObjectType asks for the boxed java.lang.Boolean, so JSON null can be read into the
   * nullable isPartner.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isPartner")

  /**
   * No key is required: a missing key leaves its local at null, and a key that appears twice keeps
   * the last value read.
   */
  override fun fromJson(reader: JsonReader): SmallArticleLinkFlavor {
    var brandIcon: Image? = null
    var byline: StyledText? = null
    var estimatedDuration: String? = null
    var icon: Image? = null
    var image: Image? = null
    var isPartner: Boolean? = null
    var label: StyledText? = null
    var labelSuffixIcon: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandIcon = nullableImageAdapter.fromJson(reader)
        1 -> byline = nullableStyledTextAdapter.fromJson(reader)
        2 -> estimatedDuration = nullableStringAdapter.fromJson(reader)
        3 -> icon = nullableImageAdapter.fromJson(reader)
        4 -> image = nullableImageAdapter.fromJson(reader)
        5 -> isPartner = nullableBooleanAdapter.fromJson(reader)
        6 -> label = nullableStyledTextAdapter.fromJson(reader)
        7 -> labelSuffixIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed too, or the next hasNext or selectName would start in the
          // middle of the skipped value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmallArticleLinkFlavor(
        brandIcon = brandIcon,
        byline = byline,
        estimatedDuration = estimatedDuration,
        icon = icon,
        image = image,
        isPartner = isPartner,
        label = label,
        labelSuffixIcon = labelSuffixIcon
    )
  }

    /**
     * Every name is written even when its value is null, because the null is handed to the
     * nullable delegate adapter instead of being dropped here.
     */
    override fun toJson(writer: JsonWriter, value_: SmallArticleLinkFlavor?) {
      if (value_ == null) {
        // A null top-level value is rejected, so callers that may pass null must use nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("brandIcon")
      nullableImageAdapter.toJson(writer, value_.brandIcon)
      writer.name("byline")
      nullableStyledTextAdapter.toJson(writer, value_.byline)
      writer.name("estimatedDuration")
      nullableStringAdapter.toJson(writer, value_.estimatedDuration)
      writer.name("icon")
      nullableImageAdapter.toJson(writer, value_.icon)
      writer.name("image")
      nullableImageAdapter.toJson(writer, value_.image)
      writer.name("isPartner")
      nullableBooleanAdapter.toJson(writer, value_.isPartner)
      writer.name("label")
      nullableStyledTextAdapter.toJson(writer, value_.label)
      writer.name("labelSuffixIcon")
      nullableImageAdapter.toJson(writer, value_.labelSuffixIcon)
      writer.endObject()
    }

  override fun toString(): String = "GeneratedJsonAdapter(SmallArticleLinkFlavor)"
}
