/*
 * Reads and writes LocalAction as a JSON object with the single key executeOnceId, passing the
 * value to the nullable String adapter that Moshi supplies. fromJson always builds the base
 * LocalAction, whatever subtype the JSON names.
 */
package nl.nu.performance.api.client.interfaces

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LocalActionJsonAdapter(moshi: Moshi) : JsonAdapter<LocalAction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("executeOnceId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "executeOnceId")

    public override fun toString(): String {
        // Capacity 33 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 11 for "LocalAction" and 1 for ")".
        return (StringBuilder(33)).apply {
            append("GeneratedJsonAdapter(").append("LocalAction").append(')')
        }.toString()
    }

    public override fun fromJson(reader: JsonReader): LocalAction? {
        var executeOnceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options (0 for executeOnceId)
            // or -1 for any other key. A missing key leaves executeOnceId null.
            when (reader.selectName(options)) {
                0 -> executeOnceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LocalAction(
            executeOnceId = executeOnceId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LocalAction?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("executeOnceId")
        // Only this key is written, whatever the runtime class of value_, so fields a subclass
        // adds are not written by this adapter.
        nullableStringAdapter.toJson(writer, value_.executeOnceId)
        writer.endObject()
    }
}
