/*
 * Converts Element objects to and from JSON objects with the keys id, __typename and trackers. It
 * uses one Moshi String adapter for the first two keys and a nullable TrackerCollection adapter
 * for trackers. fromJson gathers values into locals while scanning keys and builds the Element
 * only after endObject. toJson writes the three keys in a fixed order.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElementJsonAdapter(moshi: Moshi) : JsonAdapter<Element>() {
    /**
     * The index of each name here is what selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "__typename", "trackers")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableTrackerCollectionAdapter: JsonAdapter<TrackerCollection?> = moshi.adapter<TrackerCollection>(TrackerCollection::class.java, emptySet(), "trackers")

    override fun toString(): String {
        // Capacity 29 is the length of GeneratedJsonAdapter(Element): 21 + 7 + 1.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Element").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Element = reader.run {
        var id: String? = null
        var typename: String? = null
        var trackers: TrackerCollection? = null
        beginObject()
        loop@ while (hasNext()) {
            when (selectName(options)) {
                -1 -> {
                    skipName()
                    skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader)

                1 -> typename = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "typename", "__typename", reader)

                // Unlike id and typename, a null or absent trackers value stays null in the
                // Element instead of throwing.
                2 -> trackers = nullableTrackerCollectionAdapter.fromJson(reader)
            }
        }

        endObject()
        Element(id = id ?: throw Util.missingProperty("id", "id", reader), typename = typename ?:
                throw Util.missingProperty("typename", "__typename", reader), trackers = trackers)
    }

    override fun toJson(writer: JsonWriter, value: Element?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("__typename")
        stringAdapter.toJson(writer, value.typename)
        writer.name("trackers")
        nullableTrackerCollectionAdapter.toJson(writer, value.trackers)
        writer.endObject()
    }
}
