/*
 * Converts between FrontpageModalSheetData and a JSON object whose only field is "data". The
 * nested value is handed to a Moshi adapter for FrontpageModalSheetContent, which is looked up
 * once at construction. fromJson walks the object's names, decodes "data" when it appears and
 * skips every other name. It builds the result only after the object closes. toJson writes the
 * single field back.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrontpageModalSheetDataJsonAdapter(moshi: Moshi) :
        JsonAdapter<FrontpageModalSheetData>() {

    /**
     * selectName returns index 0 for "data" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val frontpageModalSheetContentAdapter: JsonAdapter<FrontpageModalSheetContent> =
            moshi.adapter(FrontpageModalSheetContent::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(FrontpageModalSheetData)"

    override fun fromJson(reader: JsonReader): FrontpageModalSheetData {
        reader.beginObject()
        var data_: FrontpageModalSheetContent? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = frontpageModalSheetContentAdapter.fromJson(reader)
                    // A JSON null for "data" fails here rather than later, because the property is
                    // non-null.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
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
        // If "data" never appeared, data_ is still null and missingProperty is thrown. If it
        // appeared twice, the last value wins.
        return FrontpageModalSheetData(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FrontpageModalSheetData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        frontpageModalSheetContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
