/*
 * Converts SetArrayVariableEvent to and from a JSON object with Moshi. Sub-adapters for each field
 * type are fetched once from the Moshi instance at construction, and one string adapter serves
 * both trackOnceId and variableName. fromJson matches each key by its position in options,
 * collects the values in locals and builds the event after endObject. toJson writes the same four
 * keys in a fixed order and passes null fields on to the sub-adapters.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SetArrayVariableEventJsonAdapter(moshi: Moshi) : JsonAdapter<SetArrayVariableEvent>() {

    /**
     * The position of each name is the index that selectName returns, so the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "trackOnceId",
            "variableArrayValue", "variableName")

    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
            moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")
    /**
     * This single instance reads and writes both trackOnceId and variableName.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "trackOnceId")
    /**
     * Types.newParameterizedType describes List<String>, so Moshi supplies a list adapter whose
     * elements are read as strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "variableArrayValue")

    /**
     * 43 is the exact length of the text built: 21 for the prefix, 21 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SetArrayVariableEvent").append(')')
    }

    /**
     * A missing key leaves its field null, and a repeated key keeps the last value read. For
     * example, {"variableName":"x","extra":1} gives an event with only variableName set to x.
     */
    override fun fromJson(reader: JsonReader): SetArrayVariableEvent {
        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null
        var variableArrayValue: List<String>? = null
        var variableName: String? = null
        reader.beginObject()

        @Suppress("LoopWithTooManyJumpStatements")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                1 -> trackOnceId = nullableStringAdapter.fromJson(reader)
                2 -> variableArrayValue = nullableListOfStringAdapter.fromJson(reader)
                3 -> variableName = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown name, selectName returns -1 without consuming it. Both the
                    // name and its value must be skipped so the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        return SetArrayVariableEvent(timerSettings, trackOnceId, variableArrayValue, variableName)
    }

    override fun toJson(writer: JsonWriter, value_: SetArrayVariableEvent?) {
        // A null event is refused here. Wrapping the adapter with nullSafe() writes JSON null
        // instead.
        value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)
        writer.name("variableArrayValue")
        nullableListOfStringAdapter.toJson(writer, value_.variableArrayValue)
        writer.name("variableName")
        nullableStringAdapter.toJson(writer, value_.variableName)
        writer.endObject()
    }
}
