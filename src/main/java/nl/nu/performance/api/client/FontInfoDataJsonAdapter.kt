/*
 * Reads and writes FontInfoData as a JSON object with a single required "data" key, and hands the
 * nested value to a Moshi adapter for FontInfoContent. fromJson walks the keys and matches each
 * against options, skipping any it does not know. It fails if "data" is absent or null. toJson
 * rejects a null value and always writes the one key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FontInfoDataJsonAdapter(moshi: Moshi) : JsonAdapter<FontInfoData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val fontInfoContentAdapter: JsonAdapter<FontInfoContent> = moshi.adapter<FontInfoContent>(
        FontInfoContent::class.java, emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): FontInfoData? {
        var data: FontInfoContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws here instead of being stored, so the
                    // missing-property error below only happens when the key never appears at all.
                    data = fontInfoContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader
                    )
                }
                -1 -> {
                    // Index -1 means the key is not in options, so both its name and its value are
                    // skipped to keep the reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return data?.let {
            FontInfoData(
                it
            )
        } ?: throw Util.missingProperty("data_", "data", reader)
    }

    override fun toJson(writer: JsonWriter, value_: FontInfoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        fontInfoContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 34 equals the length of the appended text: 20 for the prefix, 12 for the
        // type name and 2 for the parentheses.
        return StringBuilder(34).append("GeneratedJsonAdapter(FontInfoData)").toString()
    }
}
