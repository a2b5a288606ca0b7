/*
 * Reads and writes RecommendedArticlesData as a JSON object with a single "data" field, passing
 * that field's value to Moshi's adapter for RecommendedArticlesContent. fromJson scans every name,
 * keeps the last "data" value and skips all other names.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecommendedArticlesDataJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedArticlesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val recommendedArticlesContentAdapter: JsonAdapter<RecommendedArticlesContent> =
        moshi.adapter(RecommendedArticlesContent::class.java, emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(RecommendedArticlesData)"

    override fun fromJson(reader: JsonReader): RecommendedArticlesData {
        var data_: RecommendedArticlesContent? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "data" in options. An explicit JSON null here fails
                // at once instead of being reported later as missing.
                0 -> data_ = recommendedArticlesContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after endObject, so an object with no "data" key, such as {}, throws a
        // missing-property error.
        return RecommendedArticlesData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecommendedArticlesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        recommendedArticlesContentAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
