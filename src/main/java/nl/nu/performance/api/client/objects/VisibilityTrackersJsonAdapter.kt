/*
 * Reads and writes the JSON object for VisibilityTrackers, which has the array keys "hide" and
 * "show". Both arrays go through one Moshi adapter for List<TrackingEvent>, and that adapter picks
 * how each element is handled. On reading, the keys can come in any order, unknown keys are
 * skipped, and a missing key leaves its list null. On writing, both keys are emitted, hide first.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.TrackingEvent

class VisibilityTrackersJsonAdapter(moshi: Moshi) : JsonAdapter<VisibilityTrackers>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hide", "show")
    /**
     * Types.newParameterizedType describes List<TrackingEvent>, so Moshi returns an adapter that
     * handles the whole list; one adapter serves both fields.
     */
    private val nullableListOfTrackingEventAdapter: JsonAdapter<List<TrackingEvent>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TrackingEvent::class.java), emptySet(), "hide")

    override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(VisibilityTrackers)").toString()

    override fun fromJson(reader: JsonReader): VisibilityTrackers {
        var hide: List<TrackingEvent>? = null
        var show: List<TrackingEvent>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hide = nullableListOfTrackingEventAdapter.fromJson(reader)
                1 -> show = nullableListOfTrackingEventAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned;
                    // {"x":1,"show":[]} gives hide null and show empty.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VisibilityTrackers(hide, show)
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VisibilityTrackers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hide")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.hide)
        writer.name("show")
        nullableListOfTrackingEventAdapter.toJson(writer, value_.show)
        writer.endObject()
    }
}
