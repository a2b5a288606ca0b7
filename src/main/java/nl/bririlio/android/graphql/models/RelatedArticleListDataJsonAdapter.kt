/*
 * Converts RelatedArticleListData to and from a one-key JSON object whose "data" value is handled
 * by the RelatedArticleList adapter obtained from Moshi. Reading skips unknown keys, and the
 * result is built only after the object closes.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedArticleListDataJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticleListData>() {
    /**
     * The single key gets index 0 from selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val relatedArticleListAdapter: JsonAdapter<RelatedArticleList> =
            moshi.adapter(RelatedArticleList::class.java, emptySet(), "data")

    /**
     * The capacity 44 is the length of the label: 21 for the prefix, 22 for RelatedArticleListData
     * and 1 for ")".
     */
    override fun toString(): String = StringBuilder(44)
            .append("GeneratedJsonAdapter(").append("RelatedArticleListData").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RelatedArticleListData {
        var data: RelatedArticleList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // "data": null fails here, while a missing "data" key fails below; either way, no
                // RelatedArticleListData is returned without data.
                0 -> data = relatedArticleListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data", "data", reader)
            }
        }
        reader.endObject()
        return RelatedArticleListData(
                data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedArticleListData?) {
        // A null root is rejected; wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        relatedArticleListAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
