/*
 * Converts GTMTrackers to and from JSON, passing the "click" object and the "view" list to child
 * adapters that are built once from the supplied Moshi instance. Reading matches each name against
 * a fixed options table, keeps the last value seen for each field and skips unknown names, while
 * writing always emits both names in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * {@link JsonAdapter} for {@link GTMTrackers}.
 */
class GTMTrackersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GTMTrackers>() {
    /**
     * Index order here decides the branch in fromJson: "click" yields 0 and "view" yields 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("click", "view")

    private val clickAdapter: JsonAdapter<GTMLinkAttributes> = moshi.adapter(GTMLinkAttributes::class.java,
            emptySet(), "click")

    private val viewAdapter: JsonAdapter<List<GTMEvent>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GTMEvent::class.java), emptySet(),
            "view")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("GTMTrackers").append(')')
    }

    override fun fromJson(reader: JsonReader): GTMTrackers {
        var click: GTMLinkAttributes? = null
        var view: List<GTMEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name outside options, so a key such as "extra" is
            // dropped together with its value.
            when (reader.selectName(options)) {
                0 -> click = clickAdapter.fromJson(reader)
                1 -> view = viewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its field null here.
        return GTMTrackers(
                click = click,
                view = view
        )
    }

    override fun toJson(writer: JsonWriter, value_: GTMTrackers?) {
        if (value_ == null) {
            // Null is rejected, so callers that need nullable output must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("click")
        clickAdapter.toJson(writer, value_.click)
        writer.name("view")
        viewAdapter.toJson(writer, value_.view)
        writer.endObject()
    }
}
