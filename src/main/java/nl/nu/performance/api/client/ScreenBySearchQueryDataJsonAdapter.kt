/*
 * Converts between JSON and ScreenBySearchQueryData, a wrapper whose one required "data" field
 * holds a ScreenBySearchQueryContent. The nested value is handed to the adapter that Moshi
 * supplies for that type. While reading, the adapter walks the object's names, keeps the last
 * "data" value and skips every other name. Writing produces the same one-field shape.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenBySearchQueryDataJsonAdapter(

    moshi: Moshi
) : JsonAdapter<ScreenBySearchQueryData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val screenBySearchQueryContentAdapter: JsonAdapter<ScreenBySearchQueryContent> = moshi.adapter(ScreenBySearchQueryContent::class.java,
	emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScreenBySearchQueryData)"

    override fun fromJson(reader: JsonReader): ScreenBySearchQueryData {
        var data: ScreenBySearchQueryContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" fails here at once. An absent "data" only fails after the
                // object has been closed. If "data" appears twice, the later value replaces the
                // earlier one.
                0 -> data = screenBySearchQueryContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenBySearchQueryData(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenBySearchQueryData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        screenBySearchQueryContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
