/*
 * Converts NoboEvent to and from a JSON object whose five keys match the data class properties,
 * handing each value to a Moshi adapter that the constructor fetches once per property type.
 * fromJson reads names in any order into local variables and builds the event at the end. toJson
 * always writes all five keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoboEventJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NoboEvent>() {
    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fields",
            "isFrontpage",
            "screen",
            "timerSettings",
            "trackOnceId")
    private val nullableListOfNoboKeyValueAdapter: JsonAdapter<List<NoboKeyValue>?> = moshi.adapter(Types.newParameterizedType(List::class.java, NoboKeyValue::class.java), emptySet(), "fields")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFrontpage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "screen")
    private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> = moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

    /**
     * The capacity of 31 equals the length of the built text: 21 characters for the prefix, 9 for
     * NoboEvent and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(31)
            .append("GeneratedJsonAdapter(")
            .append("NoboEvent")
            .append(')')
            .toString()

    override fun fromJson(reader: JsonReader): NoboEvent {
        // Every property starts as null, so a key missing from the JSON gives a null property
        // rather than an error; if a key appears twice in the object, its last value wins.
        var fields: List<NoboKeyValue>? = null
        var isFrontpage: Boolean? = null
        var screen: String? = null
        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fields = nullableListOfNoboKeyValueAdapter.fromJson(reader)
                1 -> isFrontpage = nullableBooleanAdapter.fromJson(reader)
                2 -> screen = nullableStringAdapter.fromJson(reader)
                3 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                4 -> trackOnceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoboEvent(
                fields = fields,
                isFrontpage = isFrontpage,
                screen = screen,
                timerSettings = timerSettings,
                trackOnceId = trackOnceId)
    }

    /**
     * A null event is rejected with an exception instead of being written as JSON null, but null
     * properties inside an event are still passed to their adapters.
     */
    override fun toJson(writer: JsonWriter, value: NoboEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        nullableListOfNoboKeyValueAdapter.toJson(writer, value.fields)
        writer.name("isFrontpage")
        nullableBooleanAdapter.toJson(writer, value.isFrontpage)
        writer.name("screen")
        nullableStringAdapter.toJson(writer, value.screen)
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value.timerSettings)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value.trackOnceId)
        writer.endObject()
    }
}
