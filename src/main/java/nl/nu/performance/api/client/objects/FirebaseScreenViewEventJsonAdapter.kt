/*
 * Converts a FirebaseScreenViewEvent to and from JSON with the keys "eventName", "fields",
 * "timerSettings" and "trackOnceId". Each value goes through a child adapter obtained from Moshi
 * once at construction, and the single string adapter serves both eventName and trackOnceId.
 * fromJson collects values into locals in whatever order the keys appear and then builds the
 * event; toJson writes all four keys in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class FirebaseScreenViewEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<FirebaseScreenViewEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "fields",
      "timerSettings", "trackOnceId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventName")

  /**
   * The list type is built with Types.newParameterizedType because
   * List<FirebaseScreenViewKeyValue> has no single class literal; Moshi then parses each element
   * with its adapter for FirebaseScreenViewKeyValue.
   */
  private val nullableListOfFirebaseScreenViewKeyValueAdapter:
      JsonAdapter<List<FirebaseScreenViewKeyValue>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FirebaseScreenViewKeyValue::class.java),
      emptySet(), "fields")

  private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
      moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("FirebaseScreenViewEvent").append(')') }

  override fun fromJson(reader: JsonReader): FirebaseScreenViewEvent {
    var eventName: String? = null
    var fields: List<FirebaseScreenViewKeyValue>? = null
    var timerSettings: TimerSettings? = null
    var trackOnceId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The index follows the order of names in options: 0 is eventName, 1 is fields, 2 is
      // timerSettings, 3 is trackOnceId and -1 is any other key.
      when (reader.selectName(options)) {
        0 -> eventName = nullableStringAdapter.fromJson(reader)
        1 -> fields = nullableListOfFirebaseScreenViewKeyValueAdapter.fromJson(reader)
        2 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
        3 -> trackOnceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseScreenViewEvent(
        eventName = eventName,
        fields = fields,
        timerSettings = timerSettings,
        trackOnceId = trackOnceId
    )
  }

  /**
   * Null input throws; a caller that needs JSON null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FirebaseScreenViewEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventName")
    nullableStringAdapter.toJson(writer, value_.eventName)
    writer.name("fields")
    nullableListOfFirebaseScreenViewKeyValueAdapter.toJson(writer, value_.fields)
    writer.name("timerSettings")
    nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
    writer.name("trackOnceId")
    nullableStringAdapter.toJson(writer, value_.trackOnceId)
    writer.endObject()
  }
}
