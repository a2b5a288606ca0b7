/*
 * Converts LogoutTarget objects to and from JSON objects with five optional keys. Reading walks
 * the object once and sends each recognised key to a field adapter taken from Moshi at
 * construction. The result is built from whatever keys were seen. Writing emits all five keys in a
 * fixed order. The two Target fields share one adapter, and the two tracker lists share another.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent

class LogoutTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LogoutTarget>() {
  /**
   * Positions in this list are the indices selectName returns in fromJson, so reordering the names
   * would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failureTarget",
      "failureTrackers", "successTarget", "successTrackers", "trackers")

  /**
   * The trailing name is only the field name Moshi reports in errors; this same adapter also reads
   * and writes successTarget.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableListOfTrackingEventAdapter: JsonAdapter<List<TrackingEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingEvent::class.java),
      emptySet(), "failureTrackers")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> = moshi.adapter(TargetTrackers::class.java,
      emptySet(), "trackers")

  /**
   * The capacity of 34 is the exact length of the result, GeneratedJsonAdapter(LogoutTarget): 21 +
   * 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LogoutTarget").append(')') }

  /**
   * Keys absent from the input leave their field null, and a key repeated in the input keeps its
   * last value.
   */
  override fun fromJson(reader: JsonReader): LogoutTarget {
    var failureTarget: Target? = null
    var failureTrackers: List<TrackingEvent>? = null
    var successTarget: Target? = null
    var successTrackers: List<TrackingEvent>? = null
    var trackers: TargetTrackers? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        1 -> failureTrackers = nullableListOfTrackingEventAdapter.fromJson(reader)
        2 -> successTarget = nullableTargetAdapter.fromJson(reader)
        3 -> successTrackers = nullableListOfTrackingEventAdapter.fromJson(reader)
        4 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every constructor argument may be null here, so an empty object {} yields a LogoutTarget
    // whose five fields are all null.
    return LogoutTarget(
        failureTarget = failureTarget,
        failureTrackers = failureTrackers,
        successTarget = successTarget,
        successTrackers = successTrackers,
        trackers = trackers
    )
  }

  /**
   * Null field values are passed to the field adapters rather than skipped, so all five names are
   * always written.
   */
  override fun toJson(writer: JsonWriter, value_: LogoutTarget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value_.failureTarget)
    writer.name("failureTrackers")
    nullableListOfTrackingEventAdapter.toJson(writer, value_.failureTrackers)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value_.successTarget)
    writer.name("successTrackers")
    nullableListOfTrackingEventAdapter.toJson(writer, value_.successTrackers)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
    writer.endObject()
  }
}
