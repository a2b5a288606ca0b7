/*
 * Converts between StopTimerEvent and a JSON object with optional "timerSettings" and
 * "trackOnceId" fields. Both fields go through nullable Moshi adapters, so a missing field and an
 * explicit null both give null. Unknown names are skipped. toJson names both fields every time and
 * leaves the handling of null values to the two adapters.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StopTimerEventJsonAdapter(moshi: Moshi) : JsonAdapter<StopTimerEvent>() {

    /**
     * Index 0 is "timerSettings", 1 is "trackOnceId", and -1 is any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "trackOnceId")

    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
            moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "trackOnceId")

    override fun toString(): String = "GeneratedJsonAdapter(StopTimerEvent)"

    override fun fromJson(reader: JsonReader): StopTimerEvent {
        reader.beginObject()
        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, unlike for required fields. A repeated name
                // overwrites the earlier value.
                0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                1 -> trackOnceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the JSON reach the constructor as null.
        return StopTimerEvent(
                timerSettings = timerSettings,
                trackOnceId = trackOnceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: StopTimerEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)
        writer.endObject()
    }
}
