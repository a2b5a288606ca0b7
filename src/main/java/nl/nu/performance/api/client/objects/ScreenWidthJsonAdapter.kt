/*
 * Reads and writes ScreenWidth as a two-key JSON object, using Moshi adapters for the break-point
 * enum and for a boxed integer. fromJson maps names to fields through the options index, skips
 * unknown keys and leaves missing ones null. toJson writes both keys in a fixed order and throws
 * on a null ScreenWidth.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.ScreenBreakPoint

/**
 * Moshi JSON adapter for [ScreenWidth].
 */
class ScreenWidthJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenWidth>() {
    /**
     * Index 0 is screenBreakPoint and index 1 is width, matching the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "screenBreakPoint",
            "width"
        )
    private val nullableScreenBreakPointAdapter: JsonAdapter<ScreenBreakPoint?> =
        moshi.adapter<ScreenBreakPoint?>(
            ScreenBreakPoint::class.java, setOf(),
            "screenBreakPoint"
        )
    /**
     * javaObjectType asks for java.lang.Integer rather than the primitive int, so a JSON null for
     * width can be read and written.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, setOf(),
        "width"
    )

    override fun toString(): String {
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ScreenWidth").append(')')
        }
    }

    /**
     * For example, {"width":320,"extra":1} gives ScreenWidth(null, 320), with the extra key
     * skipped.
     */
    override fun fromJson(reader: JsonReader): ScreenWidth {
        var screenBreakPoint: ScreenBreakPoint? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> screenBreakPoint = nullableScreenBreakPointAdapter.fromJson(reader)
                1 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenWidth(
            screenBreakPoint, width
        )
    }

    /**
     * A null field is still written under its own key by its adapter, but a null ScreenWidth
     * throws.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenWidth?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screenBreakPoint")
        nullableScreenBreakPointAdapter.toJson(writer, value_.screenBreakPoint)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.endObject()
    }
}
