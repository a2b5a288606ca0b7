/*
 * Reads and writes BrochureList as a JSON object with one key, brochureList, whose value goes to
 * the Moshi adapter for Elements. Other keys are skipped when reading. The key is required: an
 * explicit null throws during the loop, and a missing key throws when the object is built.
 */
package nl.bririlio.android.nufolder.api.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrochureListJsonAdapter(moshi: Moshi) : JsonAdapter<BrochureList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("brochureList")

    private val elementsAdapter: JsonAdapter<Elements> = moshi.adapter(Elements::class.java,
            emptySet(), "brochureList")

    /**
     * The capacity 34 is 21 for "GeneratedJsonAdapter(", 12 for "BrochureList" and 1 for ")".
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("BrochureList").append(')')
    }

    override fun fromJson(reader: JsonReader): BrochureList {
        var brochureList: Elements? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null returned by the Elements adapter throws unexpectedNull right away.
                0 -> brochureList = elementsAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("brochureList", "brochureList", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after endObject, so a brochureList key that is absent throws
        // missingProperty here.
        return BrochureList(
                brochureList = brochureList ?:
                        throw Util.missingProperty("brochureList", "brochureList", reader)
        )
    }

    /**
     * Always writes exactly one key, with no null handling for the whole value.
     */
    override fun toJson(writer: JsonWriter, value: BrochureList?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brochureList")
        elementsAdapter.toJson(writer, value.brochureList)
        writer.endObject()
    }
}
