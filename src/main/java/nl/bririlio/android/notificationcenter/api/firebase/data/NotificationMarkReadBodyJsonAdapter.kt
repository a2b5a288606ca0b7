/*
 * Moshi adapter that reads and writes NotificationMarkReadBody as a JSON object holding a single
 * mark_read array. The array itself is handed to a List<NotificationMarkRead> adapter obtained
 * from the Moshi instance.
 */
package nl.bririlio.android.notificationcenter.api.firebase.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NotificationMarkReadBodyJsonAdapter(
        moshi: Moshi
): JsonAdapter<NotificationMarkReadBody>() {
    /**
     * selectName returns index 0 for the mark_read key and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mark_read")

    private val listOfNotificationMarkReadAdapter: JsonAdapter<List<NotificationMarkRead>>
            = moshi.adapter<List<NotificationMarkRead>>(Types.newParameterizedType(List::class.java,
            NotificationMarkRead::class.java), emptySet(), "list")

    /**
     * Yields GeneratedJsonAdapter(NotificationMarkReadBody); 46 is just the builder's starting
     * capacity.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationMarkReadBody").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationMarkReadBody {
        var list: List<NotificationMarkRead>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, and if mark_read repeats, the last list wins.
                0 -> list = listOfNotificationMarkReadAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("list", "mark_read", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no mark_read key, list is still null and a missing-property error is
        // thrown.
        return NotificationMarkReadBody(
            list = list ?: throw Util.missingProperty("list", "mark_read", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMarkReadBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mark_read")
        listOfNotificationMarkReadAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
