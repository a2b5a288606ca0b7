/*
 * Converts GTMLinkAttributes to and from a JSON object by hand, matching keys by their position in
 * a fixed options list. fromJson starts every field as null, fills whichever known keys appear,
 * skips the rest and builds the object once the closing brace is reached. toJson writes all
 * fourteen keys in a fixed order. One shared nullable String adapter serves thirteen fields and a
 * nullable Boolean adapter serves isAlgorithmicItem, and both are obtained from the Moshi instance
 * at construction.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [GTMLinkAttributes].
 */
internal class GTMLinkAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<GTMLinkAttributes>() {
    /**
     * The index of each name here is its branch number in fromJson, so the list and the branches
     * must change together; for example, "isAlgorithmicItem" is index 4, which selects the Boolean
     * adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options
            .of("action", "category", "contentId", "element", "isAlgorithmicItem",
                "itemId", "itemLabel", "itemUrl", "label", "list", "position", "relevance", "teaserTitle", "teaserType")

    /**
     * Accepts a JSON string or null and is reused for all thirteen string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "action")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isAlgorithmicItem")

    /**
     * A key missing from the input leaves its field null, and if a key repeats, the last value
     * wins because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): GTMLinkAttributes {
        var action: String? = null
        var category: String? = null
        var contentId: String? = null
        var element: String? = null
        var isAlgorithmicItem: Boolean? = null
        var itemId: String? = null
        var itemLabel: String? = null
        var itemUrl: String? = null
        var label: String? = null
        var list: String? = null
        var position: String? = null
        var relevance: String? = null
        var teaserTitle: String? = null
        var teaserType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matching index in options, or -1 for a name that is not in
            // the list.
            when (reader.selectName(options)) {
                0 -> action = nullableStringAdapter.fromJson(reader)
                1 -> category = nullableStringAdapter.fromJson(reader)
                2 -> contentId = nullableStringAdapter.fromJson(reader)
                3 -> element = nullableStringAdapter.fromJson(reader)
                4 -> isAlgorithmicItem = nullableBooleanAdapter.fromJson(reader)
                5 -> itemId = nullableStringAdapter.fromJson(reader)
                6 -> itemLabel = nullableStringAdapter.fromJson(reader)
                7 -> itemUrl = nullableStringAdapter.fromJson(reader)
                8 -> label = nullableStringAdapter.fromJson(reader)
                9 -> list = nullableStringAdapter.fromJson(reader)
                10 -> position = nullableStringAdapter.fromJson(reader)
                11 -> relevance = nullableStringAdapter.fromJson(reader)
                12 -> teaserTitle = nullableStringAdapter.fromJson(reader)
                13 -> teaserType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire value, including any nested object or array,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that an enclosing adapter can continue with its next
        // token.
        reader.endObject()
        return GTMLinkAttributes(
                action = action,
                category = category,
                contentId = contentId,
                element = element,
                isAlgorithmicItem = isAlgorithmicItem,
                itemId = itemId,
                itemLabel = itemLabel,
                itemUrl = itemUrl,
                label = label,
                list = list,
                position = position,
                relevance = relevance,
                teaserTitle = teaserTitle,
                teaserType = teaserType
        )
    }

    /**
     * Every key is written even when its value is null; whether such null entries appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: GTMLinkAttributes?) {
        // Null objects are rejected here rather than being emitted as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableStringAdapter.toJson(writer, value_.action)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value_.category)
        writer.name("contentId")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.name("element")
        nullableStringAdapter.toJson(writer, value_.element)
        writer.name("isAlgorithmicItem")
        nullableBooleanAdapter.toJson(writer, value_.isAlgorithmicItem)
        writer.name("itemId")
        nullableStringAdapter.toJson(writer, value_.itemId)
        writer.name("itemLabel")
        nullableStringAdapter.toJson(writer, value_.itemLabel)
        writer.name("itemUrl")
        nullableStringAdapter.toJson(writer, value_.itemUrl)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("list")
        nullableStringAdapter.toJson(writer, value_.list)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("relevance")
        nullableStringAdapter.toJson(writer, value_.relevance)
        writer.name("teaserTitle")
        nullableStringAdapter.toJson(writer, value_.teaserTitle)
        writer.name("teaserType")
        nullableStringAdapter.toJson(writer, value_.teaserType)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is the exact length of the result: 20 characters for
        // "GeneratedJsonAdapter", 2 for the parentheses and 17 for "GTMLinkAttributes".
        return buildString(39) {
            append("GeneratedJsonAdapter")
            append('(')
            append("GTMLinkAttributes")
            append(')')
        }
    }
}
