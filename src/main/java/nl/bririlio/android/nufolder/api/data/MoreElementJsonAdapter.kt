/*
 * Converts MoreElement to and from a JSON object with the keys id, __typename, title and url.
 * Reading matches each key against a prebuilt option list, keeps the last value seen for a
 * repeated key, skips unknown keys and builds the object only after the whole object has been
 * consumed. An explicit null for a key fails at once, while an absent key fails only after the
 * object ends. Writing emits all four keys in a fixed order through the same string adapter.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// @formatter:off
@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "EnumEntryName",
    "RemoveRedundantQualifierName",
    "UnusedImport",
    "unused",
    "MemberVisibilityCanBePrivate"
)
class MoreElementJsonAdapter(moshi: Moshi) : JsonAdapter<MoreElement>() {
    /**
     * The index order here sets the when-branch numbers in fromJson: 0 is id, 3 is url.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "__typename", "title",
        "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
        "id")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MoreElement").append(')')
    }

    override fun fromJson(reader: JsonReader): MoreElement {
        var id: String? = null
        var typename: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an input key such as "extra", selectName returns -1, so both its name and its
            // value are skipped.
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> typename = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("typename", "__typename", reader)
                2 -> title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws with both the Kotlin property name and the JSON key, such as
        // typename and __typename.
        return MoreElement(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            typename = typename ?: throw Util.missingProperty("typename", "__typename", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MoreElement?): Unit {
        // Null is rejected here, so callers must wrap the adapter with nullSafe to write a null
        // value.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
