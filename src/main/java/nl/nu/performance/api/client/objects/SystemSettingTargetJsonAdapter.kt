/*
 * Converts SystemSettingTarget objects to and from JSON objects with four named fields. Reading
 * matches each name against one options table and hands the value to the nullable adapter for that
 * field. The SystemSettingTarget is built only after the whole object has been consumed. Writing
 * emits the same four names in a fixed order through the same adapters. The adapters are looked up
 * once from the Moshi instance in the constructor and reused by every call.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.SystemSetting
import nl.nu.performance.api.client.interfaces.Target

/**
 * JSON Adapter for [SystemSettingTarget] class from [Moshi].
 *
 * @constructor Instantiates a new generated JSON adapter for [SystemSettingTarget].
 * @param   moshi The [Moshi] type that handles class serialization and deserialization
 *
 */
class SystemSettingTargetJsonAdapter(moshi: Moshi) : JsonAdapter<SystemSettingTarget>() {
  /**
   * selectName returns the index of a name in this list, so cases 0 to 3 in fromJson must stay
   * aligned with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("failureTarget", "successTarget",
      "systemSettingTargetAction", "trackers")

  /**
   * One adapter serves both failureTarget and successTarget, since both fields hold a Target.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  private val nullableSystemSettingAdapter: JsonAdapter<SystemSetting?> =
      moshi.adapter(SystemSetting::class.java, emptySet(), "systemSettingTargetAction")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  /**
   * Capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SystemSettingTarget").append(')')
  }

  override fun fromJson(reader: JsonReader): SystemSettingTarget {
    reader.beginObject()
    var failureTarget: Target? = null
    var successTarget: Target? = null
    var systemSettingTargetAction: SystemSetting? = null
    var trackers: TargetTrackers? = null
    // A field absent from the JSON stays null. A name that appears twice is read twice, and the
    // later value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        1 -> successTarget = nullableTargetAdapter.fromJson(reader)
        2 -> systemSettingTargetAction = nullableSystemSettingAdapter.fromJson(reader)
        3 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SystemSettingTarget(
        failureTarget = failureTarget,
        successTarget = successTarget,
        systemSettingTargetAction = systemSettingTargetAction,
        trackers = trackers
    )
  }

  override fun toJson(writer: JsonWriter, value_: SystemSettingTarget?) {
    if (value_ == null) {
      // A null SystemSettingTarget is rejected here instead of being written as JSON null; callers
      // must wrap the adapter with nullSafe() for that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value_.failureTarget)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value_.successTarget)
    writer.name("systemSettingTargetAction")
    nullableSystemSettingAdapter.toJson(writer, value_.systemSettingTargetAction)
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value_.trackers)
    writer.endObject()
  }
}
