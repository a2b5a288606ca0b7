/*
 * Converts TargetTrackers to and from a JSON object whose only known name is activate. That name
 * holds a list of TrackingEvent values, read and written by a list adapter built once from Moshi.
 * Other names are skipped when reading.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import nl.nu.performance.api.client.interfaces.TrackingEvent

/**
 * JSON Adapter for [TargetTrackers] class from [Moshi].
 *
 * @constructor Instantiates a new generated JSON adapter for [TargetTrackers].
 * @param   moshi The [Moshi] type that handles class serialization and deserialization
 *
 */
class TargetTrackersJsonAdapter(moshi: Moshi) : JsonAdapter<TargetTrackers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activate")

  /**
   * Types.newParameterizedType describes List<TrackingEvent>, so Moshi resolves an adapter for the
   * TrackingEvent elements rather than for a raw list.
   */
  private val nullableListOfTrackingEventAdapter: JsonAdapter<List<TrackingEvent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingEvent::class.java),
          emptySet(), "activate")

  /**
   * Capacity 36 is 21 characters for the prefix, 14 for TargetTrackers and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("TargetTrackers").append(')')
  }

  override fun fromJson(reader: JsonReader): TargetTrackers {
    reader.beginObject()
    var activate: List<TrackingEvent>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> activate = nullableListOfTrackingEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetTrackers(
        activate = activate
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetTrackers?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activate")
    // A null activate still goes through the nullable adapter after its name. Whether the pair
    // appears in the output depends on the writer's null-serialization setting.
    nullableListOfTrackingEventAdapter.toJson(writer, value_.activate)
    writer.endObject()
  }
}
