/*
 * Reads and writes TintedColor as a JSON object with the keys "deselectedColorTheme" and
 * "selectedColorTheme". One ColorTheme adapter from Moshi serves both values. fromJson collects
 * values while walking the object and constructs the result after endObject. toJson writes both
 * names in a fixed order and rejects a null TintedColor.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TintedColorJsonAdapter(moshi: Moshi) : JsonAdapter<TintedColor>() {
    /**
     * selectName returns 0 for the deselected key and 1 for the selected key, which the when below
     * relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deselectedColorTheme",
            "selectedColorTheme")

    /**
     * One adapter is shared by both keys because both values have the same type.
     */
    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
            moshi.adapter(ColorTheme::class.java, emptySet(), "deselectedColorTheme")

    /**
     * The capacity 33 equals the length of the built string: 21 characters of prefix, 11 for the
     * name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("TintedColor").append(')')
    }

    override fun fromJson(reader: JsonReader): TintedColor {
        // Missing keys stay null, so {} produces TintedColor(null, null). If a key repeats, the
        // later value wins.
        var deselectedColorTheme: ColorTheme? = null
        var selectedColorTheme: ColorTheme? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deselectedColorTheme = nullableColorThemeAdapter.fromJson(reader)
                1 -> selectedColorTheme = nullableColorThemeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TintedColor(deselectedColorTheme, selectedColorTheme)
    }

    override fun toJson(writer: JsonWriter, value_: TintedColor?) {
        if (value_ == null) {
            // A null TintedColor is rejected here, not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deselectedColorTheme")
        nullableColorThemeAdapter.toJson(writer, value_.deselectedColorTheme)
        writer.name("selectedColorTheme")
        nullableColorThemeAdapter.toJson(writer, value_.selectedColorTheme)
        writer.endObject()
    }
}
