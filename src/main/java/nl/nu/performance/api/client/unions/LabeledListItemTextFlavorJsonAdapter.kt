/*
 * Converts LabeledListItemTextFlavor to and from a JSON object with the keys label and
 * leftPadding. fromJson starts both fields at null, fills those whose names match, and builds the
 * instance at the end of the object. toJson always writes both names, label first.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.objects.StyledText

class LabeledListItemTextFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<LabeledListItemTextFlavor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "leftPadding")

    private val nullableStyledTextAdapter: JsonAdapter<StyledText> = moshi.adapter(StyledText::class.java,
            emptySet(), "label")
    /**
     * javaObjectType requests the adapter for the boxed Integer type, which matches the nullable
     * Int? field.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "leftPadding")

    override fun toString(): String {
        return (StringBuilder(47).append("GeneratedJsonAdapter(").append("LabeledListItemTextFlavor").append(')')).toString()
    }

    override fun fromJson(reader: JsonReader): LabeledListItemTextFlavor {
        var label: StyledText? = null
        var leftPadding: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps the last value read. A key never seen leaves its field null.
            when (reader.selectName(options)) {
            0 -> label = nullableStyledTextAdapter.fromJson(reader)
            1 -> leftPadding = nullableIntAdapter.fromJson(reader)
            -1 -> {
                // Unknown names are not consumed by selectName, so both the name and its value are
                // skipped before the next hasNext.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return LabeledListItemTextFlavor(label, leftPadding)
    }

    override fun toJson(writer: JsonWriter, value_: LabeledListItemTextFlavor?) {
        // Null is rejected outright, and callers that may pass null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStyledTextAdapter.toJson(writer, value_.label)
        writer.name("leftPadding")
        nullableIntAdapter.toJson(writer, value_.leftPadding)
        writer.endObject()
    }
}
