/*
 * Converts a DismissTarget to and from a JSON object with three optional members: failureTarget,
 * successTarget and trackers. fromJson collects the values in local variables while it walks the
 * object, then builds the result once the object is closed. toJson writes the same three names in
 * a fixed order. Both target fields share one Target adapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

class DismissTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DismissTarget>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is failureTarget, 1 is
   * successTarget, 2 is trackers.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("failureTarget", "successTarget", "trackers")

  /**
   * This adapter serves both failureTarget and successTarget; the "failureTarget" argument is only
   * the field name passed to the lookup.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter<Target?>(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter<TargetTrackers?>(TargetTrackers::class.java, emptySet(), "trackers")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DismissTarget").append(')') }

  override fun fromJson(reader: JsonReader): DismissTarget {
    var failureTarget: Target? = null
    var successTarget: Target? = null
    var trackers: TargetTrackers? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the later value overwrites the earlier one.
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
    // A key absent from the JSON leaves its field null rather than causing an error.
    return DismissTarget(
        failureTarget = failureTarget,
        successTarget = successTarget,
        trackers = trackers
    )
  }

  override fun toJson(writer: JsonWriter, value_: DismissTarget?) {
    // Only non-null values are accepted here; a nullable DismissTarget needs this adapter wrapped
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether the null fields appear in the output depends on the writer's serializeNulls setting.
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value_.failureTarget)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value_.successTarget)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
    writer.endObject()
  }
}
