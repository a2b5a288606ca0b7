/*
 * Reads and writes BlockInsets as a JSON object with four optional integer keys through Moshi.
 * Parsing collects each known key into a local variable, skips the rest, and builds the object
 * once the closing brace is reached. Serialization names all four keys in a fixed order. One
 * shared integer adapter handles every field.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockInsetsJsonAdapter(moshi: Moshi) : JsonAdapter<BlockInsets>() {
    /**
     * Indexes 0 to 3 map to bottom, left, right and top in the when below, and the BlockInsets
     * constructor takes the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bottom", "left", "right", "top")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a Kotlin null. The
     * same instance serves all four fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "bottom")

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(BlockInsets)") }

    override fun fromJson(reader: JsonReader): BlockInsets {
        reader.beginObject()

        var bottom: Int? = null
        var left: Int? = null
        var right: Int? = null
        var top: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key outside the four names is consumed with its whole value, so extra
                    // fields in the payload don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> bottom = nullableIntAdapter.fromJson(reader)
                1 -> left = nullableIntAdapter.fromJson(reader)
                2 -> right = nullableIntAdapter.fromJson(reader)
                3 -> top = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys never seen stay null, so {"top":4} yields BlockInsets(null, null, null, 4).
        return BlockInsets(bottom, left, right, top)
    }

    override fun toJson(writer: JsonWriter, value_: BlockInsets?) {
        // Only a non-null BlockInsets can be written. Null inset values pass through
        // nullableIntAdapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("bottom")
        nullableIntAdapter.toJson(writer, value_.bottom)
        writer.name("left")
        nullableIntAdapter.toJson(writer, value_.left)
        writer.name("right")
        nullableIntAdapter.toJson(writer, value_.right)
        writer.name("top")
        nullableIntAdapter.toJson(writer, value_.top)
        writer.endObject()
    }
}
