/*
 * Converts SizedImageTextFlavor to and from a JSON object with five optional keys, handing each
 * value to a Moshi adapter for its type. Prefix and suffix images share one Image adapter, and
 * both sizes share one ImageSize adapter. Reading takes keys in any order, skips unknown ones and
 * leaves absent keys null, while writing emits all five fields.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ImageSize

/**
 * JsonAdapter for [SizedImageTextFlavor].
 */
class SizedImageTextFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<SizedImageTextFlavor>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("linkAlignment", "prefixImage", "prefixImageSize", "suffixImage", "suffixImageSize")
    private val nullableLinkAlignmentAdapter: JsonAdapter<LinkAlignment?> =
            moshi.adapter(LinkAlignment::class.java, emptySet(), "linkAlignment")
    /**
     * This one adapter serves both prefixImage and suffixImage, since both fields have type Image.
     */
    private val nullableImageAdapter: JsonAdapter<Image?> =
            moshi.adapter(Image::class.java, emptySet(), "prefixImage")
    private val nullableImageSizeAdapter: JsonAdapter<ImageSize?> =
            moshi.adapter(ImageSize::class.java, emptySet(), "prefixImageSize")

    override fun fromJson(reader: JsonReader): SizedImageTextFlavor {
        var _linkAlignment: LinkAlignment? = null
        var _prefixImage: Image? = null
        var _prefixImageSize: ImageSize? = null
        var _suffixImage: Image? = null
        var _suffixImageSize: ImageSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike SizedImageFlavor, no null check follows here, so a JSON null or a missing
                // key leaves the field null.
                0 -> _linkAlignment = nullableLinkAlignmentAdapter.fromJson(reader)
                1 -> _prefixImage = nullableImageAdapter.fromJson(reader)
                2 -> _prefixImageSize = nullableImageSizeAdapter.fromJson(reader)
                3 -> _suffixImage = nullableImageAdapter.fromJson(reader)
                4 -> _suffixImageSize = nullableImageSizeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key repeats, the last value read wins, because each case overwrites its variable.
        return SizedImageTextFlavor(_linkAlignment, _prefixImage, _prefixImageSize, _suffixImage, _suffixImageSize)
    }

    override fun toJson(writer: JsonWriter, value: SizedImageTextFlavor?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are passed to the delegate adapters as they are, so whether a key appears
        // with JSON null depends on those adapters and on the writer's serializeNulls setting.
        writer.name("linkAlignment")
        nullableLinkAlignmentAdapter.toJson(writer, value.linkAlignment)
        writer.name("prefixImage")
        nullableImageAdapter.toJson(writer, value.prefixImage)
        writer.name("prefixImageSize")
        nullableImageSizeAdapter.toJson(writer, value.prefixImageSize)
        writer.name("suffixImage")
        nullableImageAdapter.toJson(writer, value.suffixImage)
        writer.name("suffixImageSize")
        nullableImageSizeAdapter.toJson(writer, value.suffixImageSize)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SizedImageTextFlavor)"
}
