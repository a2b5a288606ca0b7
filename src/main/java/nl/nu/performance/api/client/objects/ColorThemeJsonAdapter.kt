/*
 * Converts ColorTheme to and from a JSON object with keys "dark" and "light", sending both values
 * through one shared nullable String adapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ColorThemeJsonAdapter(moshi: Moshi) : JsonAdapter<ColorTheme>() {
    /**
     * A name's position in this list is what selectName returns, so "dark" is 0 and "light" is 1,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dark", "light")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "dark")

    public override fun fromJson(reader: JsonReader): ColorTheme? {
        // Keys absent from the JSON leave these null, so {} yields a ColorTheme with both fields
        // null.
        var dark: String? = null
        var light: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dark = nullableStringAdapter.fromJson(reader)
                1 -> light = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ColorTheme(
            dark = dark,
            light = light,
        )
    }

    /**
     * Throws on a null value; otherwise both names go to the writer, dark before light.
     */
    public override fun toJson(writer: JsonWriter, value_: ColorTheme?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dark")
        nullableStringAdapter.toJson(writer, value_.dark)
        writer.name("light")
        nullableStringAdapter.toJson(writer, value_.light)
        writer.endObject()
    }

    /**
     * 32 is the exact length: 21 for "GeneratedJsonAdapter(", 10 for "ColorTheme" and 1 for ")".
     */
    public override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ColorTheme").append(')')
    }
}
