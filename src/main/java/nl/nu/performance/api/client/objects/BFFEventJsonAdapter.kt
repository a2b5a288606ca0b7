/*
 * Converts BFFEvent to and from a JSON object. Reading matches each key against a prebuilt option
 * list, and each value is handed to a nullable String or TimerSettings adapter that is fetched
 * from Moshi once, when the adapter is constructed.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BFFEventJsonAdapter(moshi: Moshi) : JsonAdapter<BFFEvent>() {
  /**
   * Option positions 0 to 3 are the branch numbers used in fromJson, so this order and the when
   * branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "eventType",
      "timerSettings", "trackOnceId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "data")

  private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
      moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("BFFEvent").append(')') }

  override fun fromJson(reader: JsonReader): BFFEvent {
    var data: String? = null
    var eventType: String? = null
    var timerSettings: TimerSettings? = null
    var trackOnceId: String? = null
    reader.beginObject()
    // A key absent from the input leaves its field null, and a key given twice keeps its last
    // value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableStringAdapter.fromJson(reader)
        1 -> eventType = nullableStringAdapter.fromJson(reader)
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
    return BFFEvent(
        `data` = data,
        eventType = eventType,
        timerSettings = timerSettings,
        trackOnceId = trackOnceId
    )
  }

  /**
   * All four names are always written; a null value becomes JSON null or is dropped, depending on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: BFFEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableStringAdapter.toJson(writer, value_.`data`)
    writer.name("eventType")
    nullableStringAdapter.toJson(writer, value_.eventType)
    writer.name("timerSettings")
    nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
    writer.name("trackOnceId")
    nullableStringAdapter.toJson(writer, value_.trackOnceId)
    writer.endObject()
  }
}
