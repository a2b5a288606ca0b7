/*
 * Reads and writes DefaultVideoPreview as a JSON object with the keys duration, image, label,
 * playIcon and title. It holds two nested adapters from Moshi: one for StyledText, shared by three
 * keys, and one for Image, shared by two. Keys missing from the input stay null and unknown keys
 * are skipped. toJson writes all five names in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

public class DefaultVideoPreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DefaultVideoPreview>() {
  /**
   * Positions 0 to 4 must match the branches in fromJson; reordering the names would put values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "image", "label",
      "playIcon", "title")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter<StyledText?>(StyledText::class.java, emptySet(), "duration")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter<Image?>(Image::class.java,
      emptySet(), "image")

  /**
   * Fixed label naming DefaultVideoPreview; 41 is only the builder's starting capacity.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DefaultVideoPreview").append(')') }

  public override fun fromJson(reader: JsonReader): DefaultVideoPreview {
    var duration: StyledText? = null
    var image: Image? = null
    var label: StyledText? = null
    var playIcon: Image? = null
    var title: StyledText? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the key "playIcon" returns 3 and is read with the Image adapter. A repeated key
      // keeps its last value, and an explicit JSON null gives null.
      when (reader.selectName(this.options)) {
        0 -> duration = this.nullableStyledTextAdapter.fromJson(reader)
        1 -> image = this.nullableImageAdapter.fromJson(reader)
        2 -> label = this.nullableStyledTextAdapter.fromJson(reader)
        3 -> playIcon = this.nullableImageAdapter.fromJson(reader)
        4 -> title = this.nullableStyledTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DefaultVideoPreview(
        duration = duration,
        image = image,
        label = label,
        playIcon = playIcon,
        title = title
    )
  }

  /**
   * A null preview is rejected instead of being written as JSON null. Null properties are still
   * passed to their nested adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: DefaultVideoPreview?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    this.nullableStyledTextAdapter.toJson(writer, value_.duration)
    writer.name("image")
    this.nullableImageAdapter.toJson(writer, value_.image)
    writer.name("label")
    this.nullableStyledTextAdapter.toJson(writer, value_.label)
    writer.name("playIcon")
    this.nullableImageAdapter.toJson(writer, value_.playIcon)
    writer.name("title")
    this.nullableStyledTextAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
