/*
 * Converts VideoLinkFlavor to and from a JSON object with the keys duration, icon and image.
 * Reading gathers the known keys, in any order, into locals and builds the object once the JSON
 * object closes. Writing emits all three keys in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.StyledText

public class VideoLinkFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<VideoLinkFlavor>() {
  /**
   * Indexes 0, 1 and 2 from selectName match this order and the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "icon", "image")

  /**
   * The nested adapters are looked up while this adapter is being built, so the Moshi instance
   * must already support StyledText and Image.
   */
  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter(StyledText::class.java, emptySet(), "duration")

  /**
   * One Image adapter serves both icon and image.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "icon")

  /**
   * 37 is the exact length of GeneratedJsonAdapter(VideoLinkFlavor): 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VideoLinkFlavor").append(')') }

  override fun fromJson(reader: JsonReader): VideoLinkFlavor {
    var duration: StyledText? = null
    var icon: Image? = null
    var image: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> duration = nullableStyledTextAdapter.fromJson(reader)
        1 -> icon = nullableImageAdapter.fromJson(reader)
        2 -> image = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys stay null, which the constructor accepts because all three fields are nullable.
    return VideoLinkFlavor(
        duration = duration,
        icon = icon,
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoLinkFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableStyledTextAdapter.toJson(writer, value_.duration)
    writer.name("icon")
    nullableImageAdapter.toJson(writer, value_.icon)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
