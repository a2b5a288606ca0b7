/*
 * Reads and writes JWPlayerToggleCaptionButton as a JSON object with "collapse" and "expand" keys.
 * Both fields share a single IconText adapter because they have the same type. fromJson stores
 * values in local variables as keys arrive, in any order, and builds the object at the end, while
 * toJson writes the two keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class JWPlayerToggleCaptionButtonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JWPlayerToggleCaptionButton>() {

    /**
     * Index 0 maps to collapse and 1 to expand in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collapse", "expand")

    /**
     * Serves both collapse and expand, even though it is requested under the collapse name.
     */
    private val nullableIconTextAdapter: JsonAdapter<IconText?> = moshi.adapter(IconText::class.java, emptySet(), "collapse")

    override fun toString(): String = "GeneratedJsonAdapter(JWPlayerToggleCaptionButton)"

    override fun fromJson(reader: JsonReader): JWPlayerToggleCaptionButton {
        // A repeated key overwrites the earlier value, and absent keys stay null.
        var collapse: IconText? = null
        var expand: IconText? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> collapse = this.nullableIconTextAdapter.fromJson(reader)
                1 -> expand = this.nullableIconTextAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JWPlayerToggleCaptionButton(collapse, expand)
    }

    /**
     * A null button throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: JWPlayerToggleCaptionButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collapse")
        this.nullableIconTextAdapter.toJson(writer, value_.collapse)
        writer.name("expand")
        this.nullableIconTextAdapter.toJson(writer, value_.expand)
        writer.endObject()
    }
}
