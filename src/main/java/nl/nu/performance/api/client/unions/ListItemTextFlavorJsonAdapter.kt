/*
 * Reads and writes ListItemTextFlavor as a JSON object with two nullable fields, bulletColorTheme
 * and leftPadding, each handled by its own Moshi adapter. fromJson walks the object once and
 * matches names by their index in options. Because of this, key order does not matter, unknown
 * keys are dropped, and absent keys stay null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.objects.ColorTheme

class ListItemTextFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<ListItemTextFlavor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bulletColorTheme", "leftPadding")

    private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> = moshi.adapter(ColorTheme::class.java, emptySet(), "bulletColorTheme")
    /**
     * The boxed Integer type is requested so that a JSON null can be read as a null leftPadding
     * instead of being rejected as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "leftPadding")

    override fun fromJson(reader: JsonReader): ListItemTextFlavor? {
        reader.beginObject()

        var bulletColorTheme: ColorTheme? = null
        var leftPadding: Int? = null

        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            // The index follows the order in options: 0 is bulletColorTheme and 1 is leftPadding.
            // For example, {"leftPadding":8,"x":1} gives leftPadding 8, skips x, and leaves
            // bulletColorTheme null.
            when (_name) {
                0 -> bulletColorTheme = nullableColorThemeAdapter.fromJson(reader)
                1 -> leftPadding = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ListItemTextFlavor(
            bulletColorTheme = bulletColorTheme,
            leftPadding = leftPadding
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListItemTextFlavor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("bulletColorTheme")
        nullableColorThemeAdapter.toJson(writer, value_.bulletColorTheme)

        writer.name("leftPadding")
        nullableIntAdapter.toJson(writer, value_.leftPadding)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("ListItemTextFlavor").append(')')
        }
    }
}
