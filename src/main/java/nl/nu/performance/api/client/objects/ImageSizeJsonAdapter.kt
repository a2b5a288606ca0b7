/*
 * ImageSizeJsonAdapter turns a JSON object into an ImageSize and back, and both height and width
 * are required. fromJson collects the fields in any order, skips names it does not know, and
 * builds the object only after endObject. toJson always writes both fields.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageSizeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ImageSize>() {
  /**
   * selectName returns 0 for "height", 1 for "width" and -1 for any other name, which the when in
   * fromJson relies on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "height")

  override fun toString(): String = "GeneratedJsonAdapter(ImageSize)"

  override fun fromJson(reader: JsonReader): ImageSize {
    var height: Int? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws right away; it is not treated as missing.
        0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key never appeared, the field is still null and missingProperty throws. For example,
    // {"height":5} fails on width.
    return ImageSize(
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageSize?) {
    // This method refuses a null value; nullSafe() wraps the adapter so that it writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value_.height)
    writer.name("width")
    intAdapter.toJson(writer, value_.width)
    writer.endObject()
  }
}
