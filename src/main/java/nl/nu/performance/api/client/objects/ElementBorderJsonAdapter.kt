/*
 * Converts ElementBorder to and from a JSON object with the keys "color" and "width", handing each
 * value to a nullable adapter taken from the Moshi instance passed in. fromJson matches key names
 * against a prepared options list, while toJson always writes both keys and leaves null handling
 * to those delegate adapters.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ElementBorderJsonAdapter(moshi: Moshi) : JsonAdapter<ElementBorder>() {
    /**
     * selectName returns 0 for "color", 1 for "width" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "width")

    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
        moshi.adapter(ColorTheme::class.java, emptySet(), "color")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "width")

    /**
     * The capacity of 35 fits "GeneratedJsonAdapter(" at 21 characters, "ElementBorder" at 13 and
     * ")" at 1.
     */
    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ElementBorder").append(')')
    }

    /**
     * A missing key leaves its field null, and if a key repeats, the last value read wins.
     */
    public override fun fromJson(reader: JsonReader): ElementBorder {
        var color: ColorTheme? = null
        var width: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> color = this.nullableColorThemeAdapter.fromJson(reader)
                1 -> width = this.nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key's name and value are both skipped so the reader stays on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ElementBorder(
            color = color,
            width = width
        )
    }

    public override fun toJson(writer: JsonWriter, value: ElementBorder?) {
        if (value == null) {
            // A null value is rejected here; wrapping the adapter with nullSafe() writes JSON null
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("color")
        this.nullableColorThemeAdapter.toJson(writer, value.color)
        writer.name("width")
        this.nullableFloatAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
