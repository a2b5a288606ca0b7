/*
 * Converts IconText values to and from JSON objects with the keys "icon" and "text", using Moshi.
 * fromJson collects whichever of the two keys appear, in any order, and then builds IconText from
 * them. Missing keys stay null. toJson writes both keys in a fixed order, passing each value to an
 * adapter obtained from the same Moshi instance.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image

class IconTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IconText>() {
    /**
     * selectName maps "icon" to 0 and "text" to 1. Any other key yields -1, which fromJson skips.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

    private val imageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
        emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("IconText").append(')')
    }

    /**
     * If the same key appears more than once, the last value wins. An empty object gives an
     * IconText with both fields null.
     */
    override fun fromJson(reader: JsonReader): IconText {
        var icon: Image? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = imageAdapter.fromJson(reader)
                1 -> text = stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IconText(
            icon = icon,
            text = text
        )
    }

    override fun toJson(writer: JsonWriter, value_: IconText?) {
        // A null IconText throws here rather than becoming JSON null; nullSafe() is the wrapper
        // that allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The icon key is written before the text key, and both are written even when their values
        // are null.
        writer.name("icon")
        imageAdapter.toJson(writer, value_.icon)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
