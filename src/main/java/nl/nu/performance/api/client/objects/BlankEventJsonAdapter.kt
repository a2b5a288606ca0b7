/*
 * Converts BlankEvent to and from a JSON object with two nullable fields, using Moshi. Reading
 * matches each key against a fixed options table and hands the value to that field's adapter.
 * Unknown keys are skipped. Writing names both keys in a fixed order and passes even null values
 * to the field adapters. Both field adapters are looked up from the Moshi instance when the
 * adapter is constructed.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlankEventJsonAdapter(moshi: Moshi) : JsonAdapter<BlankEvent>() {
    /**
     * Option indexes are positional: 0 is timerSettings and 1 is trackOnceId, matching the when
     * branches below, so reordering these strings would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "trackOnceId")

    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
        moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "trackOnceId")

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(BlankEvent)") }

    override fun fromJson(reader: JsonReader): BlankEvent {
        reader.beginObject()

        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options, and both the key and its
                    // whole value are consumed, so input like {"extra":[1,2]} is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a missing key leaves the field
                // null.
                0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                1 -> trackOnceId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BlankEvent(timerSettings, trackOnceId)
    }

    override fun toJson(writer: JsonWriter, value_: BlankEvent?) {
        // This adapter rejects a null BlankEvent itself. Null fields inside it are still written
        // through their nullable adapters.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)
        writer.endObject()
    }
}
