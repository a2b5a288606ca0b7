/*
 * Converts ScreenTrackers to and from a JSON object with Moshi, keyed by five names. Reading
 * matches each name against a prebuilt options table by index, passes each value to one shared
 * list adapter, skips unknown names and builds the object after the closing brace. Writing emits
 * all five names in a fixed order and rejects a null ScreenTrackers outright.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * Moshi JSON adapter for [ScreenTrackers].
 */
class ScreenTrackersJsonAdapter(moshi: Moshi) : JsonAdapter<ScreenTrackers>() {
    /**
     * The order of these names fixes the indexes that selectName returns in fromJson, so
     * reordering them without changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hide",
            "pullRefresh",
            "show",
            "swipeLeft",
            "swipeRight"
        )
    /**
     * One adapter serves all five fields because they share the type List<TrackingEvent>; the
     * "hide" name is only the field name Moshi uses in its error messages.
     */
    private val nullableListOfTrackingEventAdapter: JsonAdapter<List<TrackingEvent>?> =
        moshi.adapter<List<TrackingEvent>?>(
            Types.newParameterizedType(
                List::class.java,
                TrackingEvent::class.java
            ), setOf<Annotation>(), "hide"
        )

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ScreenTrackers").append(')')
        }
    }

    /**
     * Each variable starts as null, so a key missing from the input gives a null property, and a
     * key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ScreenTrackers {
        var hide: List<TrackingEvent>? = null
        var pullRefresh: List<TrackingEvent>? = null
        var show: List<TrackingEvent>? = null
        var swipeLeft: List<TrackingEvent>? = null
        var swipeRight: List<TrackingEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hide = nullableListOfTrackingEventAdapter.fromJson(reader)
                1 -> pullRefresh = nullableListOfTrackingEventAdapter.fromJson(reader)
                2 -> show = nullableListOfTrackingEventAdapter.fromJson(reader)
                3 -> swipeLeft = nullableListOfTrackingEventAdapter.fromJson(reader)
                4 -> swipeRight = nullableListOfTrackingEventAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader at the next name or
                    // at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScreenTrackers(
            hide, pullRefresh, show, swipeLeft, swipeRight
        )
    }

    /**
     * Every key is always written, and a null list is handed to the list adapter rather than
     * leaving the key out.
     */
    override fun toJson(writer: JsonWriter, value_: ScreenTrackers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hide")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.hide)
        writer.name("pullRefresh")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.pullRefresh)
        writer.name("show")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.show)
        writer.name("swipeLeft")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.swipeLeft)
        writer.name("swipeRight")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.swipeRight)
        writer.endObject()
    }
}
