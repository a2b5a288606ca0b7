/*
 * Converts TabTarget objects to and from JSON objects with the names failureTarget, successTarget,
 * tabId and trackers. fromJson walks the object's names and maps each through the options table to
 * one of three nullable adapters taken from Moshi at construction. It skips names it does not know
 * and builds the TabTarget from whatever was found. toJson writes all four names back in that same
 * order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.interfaces.Target

/**
 * JSON Adapter for [TabTarget] class from [Moshi].
 *
 * @constructor Instantiates a new generated JSON adapter for [TabTarget].
 * @param   moshi The [Moshi] type that handles class serialization and deserialization
 *
 */
class TabTargetJsonAdapter(moshi: Moshi) : JsonAdapter<TabTarget>() {
  private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget",
      "tabId", "trackers")

  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tabId")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  /**
   * Capacity 31 fits the text exactly: 21 characters for the prefix, 9 for TabTarget and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(31) {
    append("GeneratedJsonAdapter(").append("TabTarget").append(')')
  }

  override fun fromJson(reader: JsonReader): TabTarget {
    reader.beginObject()
    var failureTarget: Target? = null
    var successTarget: Target? = null
    var tabId: String? = null
    var trackers: TargetTrackers? = null
    while (reader.hasNext()) {
      // Cases 0 to 3 follow the order of the names in options; a missing name leaves its variable
      // null.
      when (reader.selectName(options)) {
        0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        1 -> successTarget = nullableTargetAdapter.fromJson(reader)
        2 -> tabId = nullableStringAdapter.fromJson(reader)
        3 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TabTarget(
        failureTarget = failureTarget,
        successTarget = successTarget,
        tabId = tabId,
        trackers = trackers
    )
  }

  override fun toJson(writer: JsonWriter, value_: TabTarget?) {
    // A null TabTarget is rejected rather than written as JSON null. Only a wrapper such as
    // nullSafe() handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value_.failureTarget)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value_.successTarget)
    writer.name("tabId")
    nullableStringAdapter.toJson(writer, value_.tabId)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
    writer.endObject()
  }
}
