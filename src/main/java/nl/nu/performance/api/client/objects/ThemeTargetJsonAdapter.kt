/*
 * Converts ThemeTarget to and from JSON with Moshi, handing each field to an adapter that Moshi
 * resolves for its declared type when this adapter is constructed.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class ThemeTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ThemeTarget>() {
  /**
   * The positions here are the indices that selectName returns: 0 for failureTarget, 1 for
   * successTarget and 2 for trackers, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget",
      "trackers")

  /**
   * One adapter serves both target fields because they share the Target type.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  /**
   * The capacity of 33 is the exact length of GeneratedJsonAdapter(ThemeTarget), which is 21 plus
   * 11 plus 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ThemeTarget").append(')') }

  /**
   * A missing key leaves its field null, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): ThemeTarget {
    var failureTarget: Target? = null
    var successTarget: Target? = null
    var trackers: TargetTrackers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        1 -> successTarget = nullableTargetAdapter.fromJson(reader)
        2 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ThemeTarget(
        failureTarget = failureTarget,
        successTarget = successTarget,
        trackers = trackers
    )
  }

  /**
   * All three names are written even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value: ThemeTarget?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value.failureTarget)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value.successTarget)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value.trackers)
    writer.endObject()
  }
}
