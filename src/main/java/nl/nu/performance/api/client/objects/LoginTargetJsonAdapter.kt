/*
 * Converts LoginTarget to and from JSON with Moshi. fromJson reads the object's keys in one pass,
 * matches each against a fixed name table and hands its value to a per-type delegate adapter, then
 * builds the data class. toJson writes the six names in a fixed order through the same delegates,
 * which are resolved once from the Moshi instance at construction.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.interfaces.Target
import nl.nu.performance.api.client.interfaces.TrackingEvent

class LoginTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginTarget>() {
  /**
   * The order of names here must match the when branches in fromJson, from 0 for failureTarget to
   * 5 for trackers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "failureTrackers",
      "loginHint", "successTarget", "successTrackers", "trackers")

  /**
   * This adapter serves both failureTarget and successTarget, and the list adapter below serves
   * both tracker lists.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableListOfTrackingEventAdapter: JsonAdapter<List<TrackingEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingEvent::class.java),
      emptySet(), "failureTrackers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loginHint")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  /**
   * The capacity of 33 is the exact length of the result: 21 characters for
   * "GeneratedJsonAdapter(", 11 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LoginTarget").append(')') }

  override fun fromJson(reader: JsonReader): LoginTarget {
    // Every field starts as null, so a key missing from the input stays null; because all six are
    // nullable, no required-field check follows.
    var failureTarget: Target? = null
    var failureTrackers: List<TrackingEvent>? = null
    var loginHint: String? = null
    var successTarget: Target? = null
    var successTrackers: List<TrackingEvent>? = null
    var trackers: TargetTrackers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites its earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        1 -> failureTrackers = nullableListOfTrackingEventAdapter.fromJson(reader)
        2 -> loginHint = nullableStringAdapter.fromJson(reader)
        3 -> successTarget = nullableTargetAdapter.fromJson(reader)
        4 -> successTrackers = nullableListOfTrackingEventAdapter.fromJson(reader)
        5 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LoginTarget(
        failureTarget = failureTarget,
        failureTrackers = failureTrackers,
        loginHint = loginHint,
        successTarget = successTarget,
        successTrackers = successTrackers,
        trackers = trackers
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginTarget?) {
    // A null LoginTarget is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six names are written even when their values are null; whether null members appear in
    // the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value_.failureTarget)
    writer.name("failureTrackers")
    nullableListOfTrackingEventAdapter.toJson(writer, value_.failureTrackers)
    writer.name("loginHint")
    nullableStringAdapter.toJson(writer, value_.loginHint)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value_.successTarget)
    writer.name("successTrackers")
    nullableListOfTrackingEventAdapter.toJson(writer, value_.successTrackers)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
    writer.endObject()
  }
}
