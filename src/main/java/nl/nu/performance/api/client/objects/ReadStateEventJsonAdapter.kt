package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ReadStateEvent as a JSON object with keys timerSettings, readStateId and
 * trackOnceId. fromJson collects each matched key into a local, skips unknown keys, and requires
 * readStateId to be present and non-null. timerSettings is decoded through the TimerSettings
 * adapter taken from Moshi. toJson writes the three keys back in the same order as options.
 */
public class ReadStateEventJsonAdapter(moshi: Moshi) : JsonAdapter<ReadStateEvent>() {
  /**
   * timerSettings is index 0, readStateId is index 1 and trackOnceId is index 2. Reordering this
   * list sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "readStateId",
      "trackOnceId")

  private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
      moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "readStateId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "trackOnceId")

  /**
   * 36 is the length of GeneratedJsonAdapter(ReadStateEvent): 21 + 14 + 1 characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ReadStateEvent").append(')') }

  public override fun fromJson(reader: JsonReader): ReadStateEvent {
    var timerSettings: TimerSettings? = null
    var readStateId: String? = null
    var trackOnceId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
        // For input {"readStateId": null} this throws unexpectedNull, while for {"trackOnceId":
        // "x"} the loop ends without readStateId and missingProperty is thrown when the event is
        // built.
        1 -> readStateId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("readStateId",
            "readStateId", reader)
        2 -> trackOnceId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadStateEvent(
        timerSettings = timerSettings,
        readStateId = readStateId ?: throw Util.missingProperty("readStateId", "readStateId",
            reader),
        trackOnceId = trackOnceId
    )
  }

  /**
   * A null event is rejected outright, but timerSettings and trackOnceId may be null and are
   * passed to their nullable adapters as they are.
   */
  public override fun toJson(writer: JsonWriter, value: ReadStateEvent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timerSettings")
    nullableTimerSettingsAdapter.toJson(writer, value.timerSettings)
    writer.name("readStateId")
    stringAdapter.toJson(writer, value.readStateId)
    writer.name("trackOnceId")
    nullableStringAdapter.toJson(writer, value.trackOnceId)
    writer.endObject()
  }
}
