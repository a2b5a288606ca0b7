/*
 * Maps ImageLinkFlavor to and from a JSON object whose only recognized key is "image". Reading
 * consumes the whole object, skips unknown keys together with their values, and leaves image null
 * if the key is missing. Writing always emits "image", as JSON null when it is unset. Nested
 * images go to whatever adapter Moshi supplies for Image.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image

class ImageLinkFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<ImageLinkFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ImageLinkFlavor").append(')') }

  override fun fromJson(reader: JsonReader): ImageLinkFlavor {
    var image: Image? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is "image", the only entry in options.
        0 -> image = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must come after the loop so that the reader has closed this object before the
    // caller continues.
    reader.endObject()
    return ImageLinkFlavor(
        image = image
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageLinkFlavor?) {
    if (value_ == null) {
      // A null flavor is rejected here. Wrapping the adapter with nullSafe() handles null at the
      // outer level.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
