/*
 * Converts ArticleMetaContainer to and from a JSON object whose only known key is location, and
 * hands that value to the ArticleMetaLocation adapter taken from Moshi. fromJson accepts names in
 * any order, keeps location and skips every other key. A missing key leaves location null. toJson
 * rejects a null container and writes the single location entry.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.ArticleMetaLocation

class ArticleMetaContainerJsonAdapter(moshi: Moshi) : JsonAdapter<ArticleMetaContainer>() {
    /**
     * Index 0 of these options is the branch fromJson uses to store location.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location")
    private val nullableArticleMetaLocationAdapter: JsonAdapter<ArticleMetaLocation?> = moshi.adapter(ArticleMetaLocation::class.java, emptySet(), "location")

    override fun fromJson(reader: JsonReader): ArticleMetaContainer {
        reader.beginObject()

        var location: ArticleMetaLocation? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated location key overwrites the earlier value, so the last occurrence
                // wins.
                0 -> location = nullableArticleMetaLocationAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ArticleMetaContainer(
                location
        )
    }

    override fun toJson(writer: JsonWriter, value_: ArticleMetaContainer?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("location")
        this.nullableArticleMetaLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity is 42: 21 for "GeneratedJsonAdapter(", 20 for the class name and 1 for ')'.
        return buildString(capacity = 42) {
            append("GeneratedJsonAdapter(").append("ArticleMetaContainer").append(')')
        }
    }
}
