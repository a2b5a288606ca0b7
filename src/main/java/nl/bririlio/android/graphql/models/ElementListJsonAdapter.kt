/*
 * Reads and writes ElementList as a JSON object with keys id and elements, handing the list to a
 * Moshi adapter for List<Element> that decodes each item as an Element. Keys are matched by index
 * in fromJson. The object is built only after endObject, so both values must have appeared by
 * then.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ElementListJsonAdapter(moshi: Moshi) : JsonAdapter<ElementList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "elements")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Types.newParameterizedType makes the adapter lookup for List<Element> rather than a bare
     * List.
     */
    private val listOfElementAdapter: JsonAdapter<List<Element>?> = moshi.adapter<List<Element>>(Types.newParameterizedType(List::class.java, Element::class.java), emptySet(), "elements")

    override fun toString(): String {
        // 33 = 21 for GeneratedJsonAdapter( + 11 for ElementList + 1 for the closing parenthesis.
        return buildString(33) {
            append("GeneratedJsonAdapter(").append("ElementList").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ElementList = reader.run {
        var id: String? = null
        var elements: List<Element>? = null
        beginObject()
        loop@ while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)

                // An explicit null list throws, while an empty JSON array gives an empty list.
                1 -> elements = listOfElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "elements", "elements", reader)
            }
        }

        endObject()
        ElementList(id = id ?: throw Util.missingProperty("id", "id", reader), elements =
                elements ?: throw Util.missingProperty("elements", "elements", reader))
    }

    override fun toJson(writer: JsonWriter, value: ElementList?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("elements")
        listOfElementAdapter.toJson(writer, value.elements)
        writer.endObject()
    }
}
