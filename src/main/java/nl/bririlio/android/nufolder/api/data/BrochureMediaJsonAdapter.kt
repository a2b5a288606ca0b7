/*
 * Reads and writes BrochureMedia as a JSON object holding a single required string under "id", and
 * skips all other keys. A null id throws unexpectedNull while reading, and an absent id throws
 * missingProperty once the object closes. Writing rejects a null value and always emits the id.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrochureMediaJsonAdapter(moshi: Moshi) : JsonAdapter<BrochureMedia>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * The capacity 35 is 21 for "GeneratedJsonAdapter(", 13 for "BrochureMedia" and 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("BrochureMedia").append(')')
    }

    override fun fromJson(reader: JsonReader): BrochureMedia {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "id" appears more than once, the last value wins.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed with their values so the loop stays on name
                    // boundaries.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the loop never assigns id, so this throws missingProperty.
        return BrochureMedia(
                id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BrochureMedia?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
