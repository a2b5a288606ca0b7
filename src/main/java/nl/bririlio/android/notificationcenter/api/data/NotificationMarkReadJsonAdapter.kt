/*
 * Moshi adapter between NotificationMarkRead and an object with string keys, e.g.
 * {"id":"a","generated_id":"b"}. One string adapter reads and writes both fields. Reading skips
 * unknown keys and throws at once on an explicit null. A missing key only throws after the object
 * has been fully read. Writing always emits id before generated_id.
 */
package nl.bririlio.android.notificationcenter.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationMarkReadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationMarkRead>() {
    /**
     * Index 0 is id and 1 is generated_id, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "generated_id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 42 is the exact output length: 21 for the prefix, 20 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NotificationMarkRead").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationMarkRead {
        var id: String? = null
        var generatedId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    generatedId = stringAdapter.fromJson(reader)
                    if (generatedId == null) {
                        throw Util.unexpectedNull("generatedId", "generated_id", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked id first, so an object that lacks both fails on id.
        return NotificationMarkRead(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            generatedId = generatedId ?: throw Util.missingProperty("generatedId", "generated_id",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMarkRead?) {
        // Nulls are refused here; wrap the adapter with nullSafe() to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("generated_id")
        stringAdapter.toJson(writer, value_.generatedId)
        writer.endObject()
    }
}
