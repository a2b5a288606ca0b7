/*
 * Converts ScreenBackgroundImage to and from a JSON object with keys fillStyle, image and
 * parallexRatio, each handled by a nullable Moshi adapter that is fetched once in the constructor.
 * fromJson walks the keys in any order, maps each one to a field by its index in options, skips
 * unknown keys and leaves absent fields null. toJson writes all three names in a fixed order and
 * refuses a null root object.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.ScreenBackgroundImageFillStyle
import nl.nu.performance.api.client.interfaces.Image

@Suppress("UNUSED_PARAMETER", "unused", "DEPRECATED_JAVA_ANNOTATION")
class ScreenBackgroundImageJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenBackgroundImage>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, or -1 for an unknown key, and the
     * branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fillStyle", "image",
            "parallexRatio")
    private val nullableScreenBackgroundImageFillStyleAdapter: JsonAdapter<ScreenBackgroundImageFillStyle?>
            = moshi.adapter(ScreenBackgroundImageFillStyle::class.java, emptySet(), "fillStyle")
    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
            emptySet(), "image")
    /**
     * javaObjectType requests the adapter for the boxed java.lang.Float, which can hold null,
     * rather than the one for primitive float.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "parallexRatio")

    /**
     * Capacity 43 matches the text: 21 for the prefix, 21 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("ScreenBackgroundImage").append(')') }

    override fun fromJson(reader: JsonReader): ScreenBackgroundImage {
        reader.beginObject()
        var fillStyle: ScreenBackgroundImageFillStyle? = null
        var image: Image? = null
        var parallexRatio: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fillStyle = nullableScreenBackgroundImageFillStyleAdapter.fromJson(reader)
                1 -> image = nullableImageAdapter.fromJson(reader)
                2 -> parallexRatio = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader on the next key,
                    // whatever shape the unknown value has.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenBackgroundImage(
            fillStyle = fillStyle,
            image = image,
            parallexRatio = parallexRatio
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenBackgroundImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fillStyle")
        nullableScreenBackgroundImageFillStyleAdapter.toJson(writer, value_.fillStyle)
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("parallexRatio")
        nullableFloatAdapter.toJson(writer, value_.parallexRatio)
        writer.endObject()
    }
}
