/*
 * Reads and writes a TrackingEvent as a JSON object with the keys timerSettings and trackOnceId.
 * Each value goes through a nullable adapter that is taken from the Moshi instance at
 * construction; keys missing from the input leave their field null, and any other key is skipped.
 */
package nl.nu.performance.api.client.interfaces

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.objects.TimerSettings

class TrackingEventJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingEvent>() {
    /**
     * Positions in this list are the indices that selectName returns below, so 0 means
     * timerSettings and 1 means trackOnceId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "trackOnceId")
    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> = moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "trackOnceId")

    override fun toString(): String = "GeneratedJsonAdapter(TrackingEvent)"

    override fun fromJson(reader: JsonReader): TrackingEvent {
        reader.beginObject()
        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null
        while (reader.hasNext()) {
            // For a name not in options, selectName returns -1 without consuming the name, so the
            // -1 branch must skip the name before skipping its value.
            when (reader.selectName(options)) {
                0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                1 -> trackOnceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This must come after the loop so the reader ends past this object's closing brace.
        reader.endObject()
        return TrackingEvent(
                timerSettings = timerSettings,
                trackOnceId = trackOnceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Both names are written on every call with whatever the fields hold, null included.
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)

        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)

        writer.endObject()
    }
}
