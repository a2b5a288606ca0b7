/*
 * Converts PipTrackingEvent to and from a JSON object keyed by its seven property names. Reading
 * collects each known key into a local variable, skips unknown keys and then builds the event from
 * whatever was found. Writing names the seven keys in a fixed order and hands each value to its
 * matching adapter. Six fields share one nullable String adapter and timerSettings has its own
 * adapter, both fetched once from the Moshi instance at construction.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PipTrackingEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PipTrackingEvent>() {

  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; for example, "dpgTerm" is index 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dpgCampaign", "dpgContent", "dpgMedium", "dpgSource",
      "dpgTerm", "timerSettings", "trackOnceId")

  /**
   * This single adapter serves all six string fields, and the field name argument only goes along
   * with the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "dpgCampaign")

  private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
      moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

  /**
   * The capacity of 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16
   * for "PipTrackingEvent" and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PipTrackingEvent").append(')')
    }

  /**
   * A missing key leaves its local null, so {} yields an event with all seven properties null. A
   * key repeated in the input keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PipTrackingEvent {
    var dpgCampaign: String? = null
    var dpgContent: String? = null
    var dpgMedium: String? = null
    var dpgSource: String? = null
    var dpgTerm: String? = null
    var timerSettings: TimerSettings? = null
    var trackOnceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives -1 for any name that is not in options.
      when (reader.selectName(options)) {
        0 -> dpgCampaign = nullableStringAdapter.fromJson(reader)
        1 -> dpgContent = nullableStringAdapter.fromJson(reader)
        2 -> dpgMedium = nullableStringAdapter.fromJson(reader)
        3 -> dpgSource = nullableStringAdapter.fromJson(reader)
        4 -> dpgTerm = nullableStringAdapter.fromJson(reader)
        5 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
        6 -> trackOnceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // This consumes the closing brace and fails if the reader is not at the end of the object.
    reader.endObject()
    return PipTrackingEvent(
        dpgCampaign = dpgCampaign,
        dpgContent = dpgContent,
        dpgMedium = dpgMedium,
        dpgSource = dpgSource,
        dpgTerm = dpgTerm,
        timerSettings = timerSettings,
        trackOnceId = trackOnceId
    )
  }

  /**
   * A null event throws instead of writing JSON null; callers need nullSafe() to allow null.
   */
  override fun toJson(writer: JsonWriter, value_: PipTrackingEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dpgCampaign")
    nullableStringAdapter.toJson(writer, value_.dpgCampaign)
    writer.name("dpgContent")
    nullableStringAdapter.toJson(writer, value_.dpgContent)
    writer.name("dpgMedium")
    nullableStringAdapter.toJson(writer, value_.dpgMedium)
    writer.name("dpgSource")
    nullableStringAdapter.toJson(writer, value_.dpgSource)
    writer.name("dpgTerm")
    nullableStringAdapter.toJson(writer, value_.dpgTerm)
    writer.name("timerSettings")
    nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
    writer.name("trackOnceId")
    nullableStringAdapter.toJson(writer, value_.trackOnceId)
    writer.endObject()
  }
}
