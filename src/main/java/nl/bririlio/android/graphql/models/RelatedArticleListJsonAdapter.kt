/*
 * Converts RelatedArticleList to and from a JSON object whose only recognised key,
 * "relatedArticleList", holds an ElementList. The JSON key differs from the Kotlin property
 * elementList, so errors cite both names. Unknown keys are skipped.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RelatedArticleListJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedArticleList>() {
    /**
     * The JSON key is "relatedArticleList", not the property name; selectName maps it to index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("relatedArticleList")
    private val elementListAdapter: JsonAdapter<ElementList> =
            moshi.adapter(ElementList::class.java, emptySet(), "elementList")

    /**
     * The capacity 40 equals 21 for the prefix, 18 for RelatedArticleList and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("RelatedArticleList").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): RelatedArticleList {
        var elementList: ElementList? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once, whereas an absent key only throws after
                // endObject when the object is built.
                0 -> elementList = elementListAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("elementList", "relatedArticleList", reader)
            }
        }
        reader.endObject()
        return RelatedArticleList(
                elementList = elementList ?: throw Util.missingProperty("elementList",
                        "relatedArticleList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RelatedArticleList?) {
        // A null value cannot be written directly; use nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("relatedArticleList")
        elementListAdapter.toJson(writer, value.elementList)
        writer.endObject()
    }
}
