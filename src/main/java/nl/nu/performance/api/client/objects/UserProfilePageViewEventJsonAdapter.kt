/*
 * Converts UserProfilePageViewEvent to and from a JSON object with the keys fields, timerSettings
 * and trackOnceId, using one Moshi adapter per property. fromJson matches each key to its index in
 * options and skips unknown keys. A repeated key keeps the last value read, and an absent key
 * stays null, so an empty object yields an event with all three properties null. toJson always
 * names all three keys, in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserProfilePageViewEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserProfilePageViewEvent>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("fields", "timerSettings", "trackOnceId")

    /**
     * The list type is built with Types.newParameterizedType so that Moshi resolves an adapter for
     * the element type; the last argument names the property for error messages.
     */
    private val nullableListOfUserProfilePageViewKeyValueAdapter =
        moshi.adapter<List<UserProfilePageViewKeyValue>?>(
            Types.newParameterizedType(
                List::class.java,
                UserProfilePageViewKeyValue::class.java
            ), emptySet(), "fields"
        )

    private val nullableTimerSettingsAdapter = moshi.adapter<TimerSettings?>(
        TimerSettings::class.java, emptySet(), "timerSettings"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "trackOnceId"
    )

    override fun fromJson(reader: JsonReader): UserProfilePageViewEvent? {
        var fields: List<UserProfilePageViewKeyValue>? = null
        var timerSettings: TimerSettings? = null
        var trackOnceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options: 0 for fields, 1 for timerSettings,
            // 2 for trackOnceId, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    fields = nullableListOfUserProfilePageViewKeyValueAdapter.fromJson(reader)
                }
                1 -> {
                    timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
                }
                2 -> {
                    trackOnceId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required here, so a missing or null key leaves its property null instead of
        // raising an error, unlike the FontInfoData adapter.
        return UserProfilePageViewEvent(
            fields = fields,
            timerSettings = timerSettings,
            trackOnceId = trackOnceId
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserProfilePageViewEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fields")
        nullableListOfUserProfilePageViewKeyValueAdapter.toJson(writer, value_.fields)
        writer.name("timerSettings")
        nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
        writer.name("trackOnceId")
        nullableStringAdapter.toJson(writer, value_.trackOnceId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 46 equals the length of the appended text: 20 for the prefix, 24 for the
        // type name and 2 for the parentheses.
        return StringBuilder(46).append("GeneratedJsonAdapter(UserProfilePageViewEvent)").toString()
    }
}
