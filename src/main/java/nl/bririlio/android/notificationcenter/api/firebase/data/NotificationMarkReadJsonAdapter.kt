/*
 * Reads and writes a NotificationMarkRead as a JSON object with the keys "id" and "generated_id",
 * both required, non-null strings. fromJson accepts the keys in any order and skips unknown ones.
 * It throws if either value is JSON null or if either key is absent when the object ends. toJson
 * always writes both keys in a fixed order. One shared string adapter handles both fields.
 */
package nl.bririlio.android.notificationcenter.api.firebase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Hand-written JsonAdapter for [NotificationMarkRead], in the form of a generated Moshi adapter.
 */
class NotificationMarkReadJsonAdapter(moshi: Moshi) : JsonAdapter<NotificationMarkRead>() {

    /**
     * The index of each name is what selectName returns: 0 for "id" and 1 for "generated_id". The
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "generated_id")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("NotificationMarkRead").append(')')
        }
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "USELESS_CAST")
    override fun fromJson(reader: JsonReader): NotificationMarkRead {
        reader.beginObject()
        var id: String? = null
        var generatedId: String? = null

        while (reader.hasNext()) {
            val selectName = reader.selectName(options)
            when (selectName) {
                // An explicit JSON null throws here at once and does not count as a missing key.
                // If a key appears twice, the last value wins.
                0 -> id = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> generatedId = nullableStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("generatedId", "generated_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read, so {"id":"a"} fails on
        // generated_id.
        return NotificationMarkRead(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            generatedId = generatedId
                ?: throw Util.missingProperty("generatedId", "generated_id", reader)
        )
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toJson(writer: JsonWriter, value: NotificationMarkRead?) {
        if (value == null) {
            // This adapter never writes a JSON null for the whole value, so callers that need null
            // must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("generated_id")
        nullableStringAdapter.toJson(writer, value.generatedId)
        writer.endObject()
    }
}
