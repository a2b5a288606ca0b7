/*
 * Converts a Variable to and from a JSON object with the keys "name" and "value". Both keys hold
 * nullable strings and share one Moshi string adapter. Reading accepts the keys in any order,
 * skips unknown keys, and leaves any missing key null. Writing emits both names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariableJsonAdapter(moshi: Moshi) : JsonAdapter<Variable>() {
    /**
     * The position in this list sets what selectName returns: 0 for "name" and 1 for "value",
     * which match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = StringBuilder(30).append("GeneratedJsonAdapter(Variable)").toString()

    override fun fromJson(reader: JsonReader): Variable {
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key returns -1, so both its name and its value are skipped to
                    // keep the reader at the next key; {"id":3,"name":"x"} gives Variable("x",
                    // null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Variable(name, value)
    }

    /**
     * A null Variable throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Variable?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
