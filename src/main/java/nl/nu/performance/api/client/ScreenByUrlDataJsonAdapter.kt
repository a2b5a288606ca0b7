/*
 * Moshi adapter that reads and writes ScreenByUrlData as a JSON object with the single key "data".
 * It passes the nested value to a ScreenByUrlContent adapter taken from the Moshi instance at
 * construction. Reading checks every name and skips unknown keys with their values; writing emits
 * exactly that one key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenByUrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenByUrlData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val screenByUrlContentAdapter: JsonAdapter<ScreenByUrlContent> =
            moshi.adapter<ScreenByUrlContent>(ScreenByUrlContent::class.java, emptySet(), "data")

    public override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("ScreenByUrlData").append(')') }

    public override fun fromJson(reader: JsonReader): ScreenByUrlData {
        var data: ScreenByUrlContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other name. If "data" appears twice,
            // the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for "data" fails here with unexpectedNull rather than
                // later as a missing property.
                0 -> data = screenByUrlContentAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "data", such as {}, throws missingProperty only after endObject has
        // consumed the whole object.
        return ScreenByUrlData(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ScreenByUrlData?) {
        // Writing requires a non-null value; nullable output needs the adapter wrapped by
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        screenByUrlContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
