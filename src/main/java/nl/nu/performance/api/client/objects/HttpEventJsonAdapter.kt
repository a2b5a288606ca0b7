/*
 * Converts between JSON objects and HttpEvent values with Moshi. Here url is the only required
 * field, and the rest, including a list of HttpHeader entries, may be absent or null. fromJson
 * matches each name against the options table and passes the value to a delegate for its type, and
 * toJson writes all six fields in table order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HttpEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HttpEvent>() {
    /**
     * The when in fromJson depends on these positions, from timerSettings at 0 to trackOnceId at
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "url", "body",
        "headers", "method", "trackOnceId")

    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
        moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * One adapter serves body, method and trackOnceId.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "body")

    /**
     * Built for the parameterized type List<HttpHeader>, so the adapter for each element also
     * comes from the same Moshi instance.
     */
    private val nullableListOfHttpHeaderAdapter: JsonAdapter<List<HttpHeader>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HttpHeader::class.java),
        emptySet(), "headers")

    /**
     * 31 = 21 prefix characters + 9 for HttpEvent + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("HttpEvent").append(')')
        }

    override fun fromJson(reader: JsonReader): HttpEvent {
        var timerSettings: TimerSettings? = null
        var url: String? = null
        var body: String? = null
        var headers: List<HttpHeader>? = null
        var method: String? = null
        var trackOnceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                // A JSON null url throws here, while an absent url throws later from
                // missingProperty when the HttpEvent is built.
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> body = nullableStringAdapter.fromJson(reader)
                3 -> headers = nullableListOfHttpHeaderAdapter.fromJson(reader)
                4 -> method = nullableStringAdapter.fromJson(reader)
                5 -> trackOnceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HttpEvent(
            timerSettings = timerSettings,
            url = url ?: throw Util.missingProperty("url", "url", reader),
            body = body,
            headers = headers,
            method = method,
            trackOnceId = trackOnceId
        )
    }

    /**
     * Null input throws instead of writing JSON null, so use nullSafe() for nullable values. Null
     * optional fields still get their name written, and whether it survives depends on
     * serializeNulls.
     */
    override fun toJson(writer: JsonWriter, value_: HttpEvent?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("headers")
        nullableListOfHttpHeaderAdapter.toJson(writer, value_.headers)
        writer.name("method")
        nullableStringAdapter.toJson(writer, value_.method)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)
        writer.endObject()
    }
}
