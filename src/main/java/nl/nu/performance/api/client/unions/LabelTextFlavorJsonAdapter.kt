/*
 * Converts a LabelTextFlavor to and from a JSON object with three optional keys. fromJson walks
 * the object's names and hands each known value to the matching field adapter, then builds the
 * instance once the object closes. toJson writes the same three names back in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme

class LabelTextFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<LabelTextFlavor>() {
    /**
     * The index order here is what selectName returns, so it must match the 0, 1 and 2 branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor", "prefixIcon", "suffixIcon")

    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme> = moshi.adapter(ColorTheme::class.java, emptySet(),
            "backgroundColor")
    /**
     * This adapter serves both prefixIcon and suffixIcon. The field name passed to Moshi only
     * labels its error messages.
     */
    private val nullableImageAdapter: JsonAdapter<Image> = moshi.adapter(Image::class.java, emptySet(), "prefixIcon")

    override fun toString(): String {
        // The capacity of 37 is exactly the 21 + 15 + 1 characters of the three appended parts.
        return (StringBuilder(37).append("GeneratedJsonAdapter(").append("LabelTextFlavor").append(')')).toString()
    }

    override fun fromJson(reader: JsonReader): LabelTextFlavor {
        var backgroundColor: ColorTheme? = null
        var prefixIcon: Image? = null
        var suffixIcon: Image? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> backgroundColor = nullableColorThemeAdapter.fromJson(reader)
            1 -> prefixIcon = nullableImageAdapter.fromJson(reader)
            2 -> suffixIcon = nullableImageAdapter.fromJson(reader)
            -1 -> {
                // selectName returns -1 without consuming an unknown name, so the name and then
                // its value are skipped to keep the reader aligned.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Keys that never appeared stay null. A repeated key keeps the last value read.
        return LabelTextFlavor(backgroundColor, prefixIcon, suffixIcon)
    }

    override fun toJson(writer: JsonWriter, value_: LabelTextFlavor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        nullableColorThemeAdapter.toJson(writer, value_.backgroundColor)
        writer.name("prefixIcon")
        nullableImageAdapter.toJson(writer, value_.prefixIcon)
        writer.name("suffixIcon")
        nullableImageAdapter.toJson(writer, value_.suffixIcon)
        writer.endObject()
    }
}
