/*
 * Converts ListItemFollowTagFlavor to and from a JSON object with one nullable titleTarget field
 * and hands the target itself to the Target adapter from Moshi. Reading accepts the field in any
 * position and skips unknown keys; writing always emits titleTarget, even when it is null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class ListItemFollowTagFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<ListItemFollowTagFlavor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("titleTarget")

    private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java, emptySet(), "titleTarget")

    override fun fromJson(reader: JsonReader): ListItemFollowTagFlavor? {
        reader.beginObject()

        var titleTarget: Target? = null

        while (reader.hasNext()) {
            val _name = reader.selectName(options)
            when (_name) {
                // Index 0 is the only name in options. A missing key leaves titleTarget null, and
                // a repeated key keeps the last value.
                0 -> titleTarget = nullableTargetAdapter.fromJson(reader)
                -1 -> {
                    // For a name that is not in options, both the name and its whole value are
                    // skipped so that the reader lands on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ListItemFollowTagFlavor(
            titleTarget = titleTarget
        )
    }

    override fun toJson(writer: JsonWriter, value_: ListItemFollowTagFlavor?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("titleTarget")
        nullableTargetAdapter.toJson(writer, value_.titleTarget)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("ListItemFollowTagFlavor").append(')')
        }
    }
}
