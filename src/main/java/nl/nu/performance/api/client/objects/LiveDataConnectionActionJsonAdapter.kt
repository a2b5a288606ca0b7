/*
 * Converts a LiveDataConnectionAction to and from a JSON object with three keys, using Moshi. The
 * constructor asks the given Moshi for one adapter per field, and both directions hand each key's
 * value to that adapter. Reading gathers the values into locals and then builds the object.
 * Writing emits every key in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.LiveDataConnectionHandler
import nl.nu.performance.api.client.unions.LiveDataEventSource

public class LiveDataConnectionActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LiveDataConnectionAction>() {
  /**
   * selectName returns the index of a matched key in this list (0, 1 or 2) or -1 for any other
   * key, so this order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionHandler", "executeOnceId",
      "liveDataEventSource")

  /**
   * These adapters are nullable, so a JSON null for a key gives a null field.
   */
  private val nullableLiveDataConnectionHandlerAdapter: JsonAdapter<LiveDataConnectionHandler?> =
      moshi.adapter(LiveDataConnectionHandler::class.java, emptySet(), "actionHandler")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "executeOnceId")

  private val nullableLiveDataEventSourceAdapter: JsonAdapter<LiveDataEventSource?> =
      moshi.adapter(LiveDataEventSource::class.java, emptySet(), "liveDataEventSource")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LiveDataConnectionAction").append(')') }

  /**
   * Keys that are missing leave their field null. If a key repeats, the last value wins.
   */
  public override fun fromJson(reader: JsonReader): LiveDataConnectionAction {
    var actionHandler: LiveDataConnectionHandler? = null
    var executeOnceId: String? = null
    var liveDataEventSource: LiveDataEventSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionHandler = nullableLiveDataConnectionHandlerAdapter.fromJson(reader)
        1 -> executeOnceId = nullableStringAdapter.fromJson(reader)
        2 -> liveDataEventSource = nullableLiveDataEventSourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is checked as required, so an empty object {} yields an action with all three
    // fields null.
    return LiveDataConnectionAction(
        actionHandler = actionHandler,
        executeOnceId = executeOnceId,
        liveDataEventSource = liveDataEventSource
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LiveDataConnectionAction?) {
    // A null action is refused here; callers must use nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields are still written by name, so whether they appear as null or are dropped depends
    // on the writer's serializeNulls setting.
    writer.name("actionHandler")
    nullableLiveDataConnectionHandlerAdapter.toJson(writer, value_.actionHandler)
    writer.name("executeOnceId")
    nullableStringAdapter.toJson(writer, value_.executeOnceId)
    writer.name("liveDataEventSource")
    nullableLiveDataEventSourceAdapter.toJson(writer, value_.liveDataEventSource)
    writer.endObject()
  }
}
