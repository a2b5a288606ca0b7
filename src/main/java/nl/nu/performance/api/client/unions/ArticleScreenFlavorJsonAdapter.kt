/*
 * Converts ArticleScreenFlavor to and from a JSON object whose only key is nextScreenId. The
 * string value is handled by a nullable String adapter obtained from Moshi.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ArticleScreenFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleScreenFlavor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nextScreenId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nextScreenId")

    override fun toString(): String =
        StringBuilder(41).append("GeneratedJsonAdapter(ArticleScreenFlavor)").toString()

    /**
     * If nextScreenId is missing, it stays null, and all other keys are skipped, so {} produces
     * ArticleScreenFlavor(null).
     */
    override fun fromJson(reader: JsonReader): ArticleScreenFlavor {
        reader.beginObject()
        var nextScreenId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> nextScreenId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleScreenFlavor(nextScreenId)
    }

    /**
     * The suppression is needed because nextScreenId is marked deprecated, and reading
     * value_.nextScreenId below would otherwise raise a deprecation warning.
     */
    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value_: ArticleScreenFlavor?) {
        // Writing null directly fails here instead of producing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nextScreenId")
        nullableStringAdapter.toJson(writer, value_.nextScreenId)
        writer.endObject()
    }
}
