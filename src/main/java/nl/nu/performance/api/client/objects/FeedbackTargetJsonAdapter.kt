/*
 * Converts a FeedbackTarget to and from a JSON object with the keys "failureTarget",
 * "successTarget" and "trackers". Both target keys share one Target adapter from Moshi, so
 * whatever Moshi has registered for Target decides how each nested target is parsed. fromJson
 * accepts the keys in any order, while toJson always writes all three in a fixed order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Target

internal class FeedbackTargetJsonAdapter(moshi: Moshi) : JsonAdapter<FeedbackTarget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget",
      "trackers")

  /**
   * This adapter also handles successTarget; "failureTarget" is passed only as the field name for
   * this lookup.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("FeedbackTarget").append(')') }

  override fun fromJson(reader: JsonReader): FeedbackTarget {
    var failureTarget: Target? = null
    var successTarget: Target? = null
    var trackers: TargetTrackers? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key missing from the JSON leaves its local null, and a repeated key overwrites the
      // earlier value.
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
    return FeedbackTarget(
        failureTarget = failureTarget,
        successTarget = successTarget,
        trackers = trackers
    )
  }

  /**
   * A null FeedbackTarget throws rather than writing JSON null; wrapping the adapter with
   * nullSafe() covers that case.
   */
  override fun toJson(writer: JsonWriter, value_: FeedbackTarget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value_.failureTarget)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value_.successTarget)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
    writer.endObject()
  }
}
