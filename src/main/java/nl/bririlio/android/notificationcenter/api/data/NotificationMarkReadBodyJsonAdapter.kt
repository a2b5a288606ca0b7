/*
 * Moshi adapter between NotificationMarkReadBody and a JSON object whose one known key, mark_read,
 * holds an array. The array is handled by a list adapter built from the Moshi instance, which
 * reads each element as NotificationMarkRead. Reading skips unknown keys but fails on a null or
 * absent list. Writing emits that single key and rejects a null body.
 */
package nl.bririlio.android.notificationcenter.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NotificationMarkReadBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationMarkReadBody>() {
    /**
     * selectName returns 0 for mark_read and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mark_read")

    private val listOfNotificationMarkReadAdapter:
            JsonAdapter<List<NotificationMarkRead>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NotificationMarkRead::class.java), emptySet(), "list")

    /**
     * Capacity 46 is the exact output length: 21 for the prefix, 24 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("NotificationMarkReadBody").append(')')
    }

    override fun fromJson(reader: JsonReader): NotificationMarkReadBody {
        var list: List<NotificationMarkRead>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = listOfNotificationMarkReadAdapter.fromJson(reader)
                    if (list == null) {
                        // An explicit JSON null fails at once and names both the Kotlin property
                        // and the JSON key.
                        throw Util.unexpectedNull("list", "mark_read", reader)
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
        // Checked only after the whole object is read, so {} throws missingProperty; if mark_read
        // repeats, the last value wins.
        return NotificationMarkReadBody(
            list = list ?: throw Util.missingProperty("list", "mark_read", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationMarkReadBody?) {
        if (value_ == null) {
            // A null body is refused unless the caller wraps this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mark_read")
        listOfNotificationMarkReadAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
