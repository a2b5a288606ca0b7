/*
 * Converts SetVariableEvent to and from a JSON object with Moshi. Sub-adapters come from the Moshi
 * instance once at construction, and one string adapter handles all three string fields. fromJson
 * dispatches on the index selectName returns and skips unknown keys. It then builds the event from
 * whatever was found. toJson refuses a null event and writes the four keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SetVariableEventJsonAdapter(moshi: Moshi) : JsonAdapter<SetVariableEvent>() {
    /**
     * The index of each name is what selectName returns, so the when branches in fromJson must
     * follow this order.
     */
    private val options = JsonReader.Options.of("timerSettings", "trackOnceId", "variableName",
        "variableValue")

    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
            moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")
    /**
     * This one instance reads and writes trackOnceId, variableName and variableValue.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "trackOnceId")

    /**
     * 38 is the exact length of the text built: a 21-character prefix, 16 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("SetVariableEvent").append(')')
    }

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value. For example,
     * {"variableValue":"5","other":true} gives an event with only variableValue set to 5.
     */
    override fun fromJson(reader: JsonReader): SetVariableEvent {
        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null
        var variableName: String? = null
        var variableValue: String? = null
        reader.beginObject()

        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                1 -> trackOnceId = nullableStringAdapter.fromJson(reader)
                2 -> variableName = nullableStringAdapter.fromJson(reader)
                3 -> variableValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return SetVariableEvent(timerSettings, trackOnceId, variableName, variableValue)
    }

    override fun toJson(writer: JsonWriter, value_: SetVariableEvent?) {
        // Refuses null. Wrapping with nullSafe() makes the adapter write JSON null instead.
        value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)
        writer.name("variableName")
        nullableStringAdapter.toJson(writer, value_.variableName)
        writer.name("variableValue")
        nullableStringAdapter.toJson(writer, value_.variableValue)
        writer.endObject()
    }
}
