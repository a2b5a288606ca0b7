/*
 * Converts a TimeoutAction to and from a JSON object with the keys "delay" and "id", passing each
 * value to an adapter taken from the Moshi instance. fromJson gathers values into locals and
 * builds the object after the closing brace. toJson writes both names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter to support parsing and writing a timeout action.
 */
class TimeoutActionJsonAdapter(moshi: Moshi) : JsonAdapter<TimeoutAction>() {
    /**
     * Option indices follow this order: selectName returns 0 for "delay" and 1 for "id", which the
     * when in fromJson depends on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delay", "id")

    /**
     * The boxed Integer type is used so that a JSON null can become a null delay.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "delay")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * The capacity 35 equals the built string's length: 21 characters of prefix, 13 for the name
     * and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("TimeoutAction").append(')')
    }

    override fun fromJson(reader: JsonReader): TimeoutAction {
        // Keys that are absent leave these null, so {"id":"x"} gives TimeoutAction(null, "x"). If
        // a key repeats, the last value wins.
        var delay: Int? = null
        var id: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> delay = nullableIntAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and then its value must both be consumed. Otherwise the next
                    // selectName would land on the unread value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeoutAction(delay, id)
    }

    override fun toJson(writer: JsonWriter, value_: TimeoutAction?) {
        if (value_ == null) {
            // A null TimeoutAction is rejected here, not written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delay")
        nullableIntAdapter.toJson(writer, value_.delay)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
