/*
 * Converts ScreenBySlugData to and from JSON. The object must contain "data", whose value is
 * parsed by the ScreenBySlugContent adapter that Moshi provides, and that adapter in turn yields
 * the Screen under "screenBySlug". Other names are skipped, so extra fields in a response are
 * tolerated. toJson rejects a null value and writes only the "data" field.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenBySlugDataJsonAdapter(

    moshi: Moshi
) : JsonAdapter<ScreenBySlugData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val screenBySlugContentAdapter: JsonAdapter<ScreenBySlugContent> = moshi.adapter(ScreenBySlugContent::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(ScreenBySlugData)"

    override fun fromJson(reader: JsonReader): ScreenBySlugData {
        var data: ScreenBySlugContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for "data" throws here with the reader's path. A duplicate "data" key
                // replaces the earlier value.
                0 -> data = screenBySlugContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an object that lacks "data" is read to its end before
        // missingProperty throws.
        return ScreenBySlugData(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenBySlugData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        screenBySlugContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
