/*
 * Reads and writes Elements as a JSON object whose "elements" key holds an array. The array goes
 * as a whole to a List<Element> adapter from Moshi, so each item is decoded by whatever adapter
 * that Moshi instance supplies for Element. The Kotlin field is named brochureElements while the
 * JSON key is elements, so error messages name both. A null or missing array throws, while an
 * empty array gives an empty list.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ElementsJsonAdapter(moshi: Moshi) : JsonAdapter<Elements>() {
    private val options: JsonReader.Options = JsonReader.Options.of("elements")

    /**
     * newParameterizedType keeps the Element type argument, which List::class.java alone would
     * lose, so Moshi can look up an adapter for the item type.
     */
    private val listOfElementAdapter: JsonAdapter<List<Element>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Element::class.java),
                    emptySet(), "brochureElements")

    /**
     * The capacity 30 is 21 for "GeneratedJsonAdapter(", 8 for "Elements" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Elements").append(')')
    }

    override fun fromJson(reader: JsonReader): Elements {
        var brochureElements: List<Element>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "elements": null throws here, reported under both the field name and
                // the JSON key.
                0 -> brochureElements = listOfElementAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brochureElements", "elements", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the closing brace, so an object without "elements" fails here instead of
        // yielding an empty list.
        return Elements(
                brochureElements = brochureElements ?:
                        throw Util.missingProperty("brochureElements", "elements", reader)
        )
    }

    /**
     * The list adapter writes the array, including any empty list, under the single key
     * "elements".
     */
    override fun toJson(writer: JsonWriter, value: Elements?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elements")
        listOfElementAdapter.toJson(writer, value.brochureElements)
        writer.endObject()
    }
}
