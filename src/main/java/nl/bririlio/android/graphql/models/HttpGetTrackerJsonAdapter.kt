/*
 * Converts HttpGetTracker to and from a JSON object with keys url and __typename, reading and
 * writing both through one shared String adapter. Both fields are required: a null value throws as
 * soon as it is read, and a missing key throws after the object is closed.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HttpGetTrackerJsonAdapter(moshi: Moshi) : JsonAdapter<HttpGetTracker>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "__typename")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "url")

    override fun toString(): String {
        // 36 is the exact length of GeneratedJsonAdapter(HttpGetTracker).
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("HttpGetTracker").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HttpGetTracker = reader.run {
        var url: String? = null
        var typename: String? = null
        beginObject()
        loop@ while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader)

                1 -> typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typename", "__typename", reader)
            }
        }

        endObject()
        HttpGetTracker(url = url ?: throw Util.missingProperty("url", "url", reader), typename =
                typename ?: throw Util.missingProperty("typename", "__typename", reader))
    }

    override fun toJson(writer: JsonWriter, value: HttpGetTracker?) {
        // Null is rejected here rather than written, so callers that need null output must wrap
        // this adapter as the message says.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        writer.endObject()
    }
}
