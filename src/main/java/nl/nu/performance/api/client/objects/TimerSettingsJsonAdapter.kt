/*
 * Converts TimerSettings, made up of a required timerId, an optional time threshold and four
 * policy enums, to and from a JSON object through Moshi. A delegate adapter for each type is
 * looked up once at construction. fromJson reads keys in any order and skips unknown ones. It
 * builds TimerSettings only after the object ends, and throws if timerId was null or never seen.
 * toJson writes the six keys back in options order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.TimerLeavePolicy
import nl.nu.performance.api.client.enums.TimerPolicy
import nl.nu.performance.api.client.enums.TimerStartPolicy
import nl.nu.performance.api.client.enums.TimerStopPolicy

public class TimerSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimerSettings>() {
  /**
   * selectName returns indices 0 to 5 in this order, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timerId",
      "minimalTimeThreshold", "startPolicy", "stopPolicy", "timerLeavePolicy", "timerPolicy")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "timerId")

  /**
   * The boxed Integer type is requested so that a null threshold is accepted when reading and
   * passed on when writing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "minimalTimeThreshold")

  /**
   * Each policy enum has its own adapter; how an unrecognized enum string is handled is decided by
   * that adapter, not by this class.
   */
  private val nullableTimerStartPolicyAdapter: JsonAdapter<TimerStartPolicy?> =
      moshi.adapter(TimerStartPolicy::class.java, emptySet(), "startPolicy")

  private val nullableTimerStopPolicyAdapter: JsonAdapter<TimerStopPolicy?> =
      moshi.adapter(TimerStopPolicy::class.java, emptySet(), "stopPolicy")

  private val nullableTimerLeavePolicyAdapter: JsonAdapter<TimerLeavePolicy?> =
      moshi.adapter(TimerLeavePolicy::class.java, emptySet(), "timerLeavePolicy")

  private val nullableTimerPolicyAdapter: JsonAdapter<TimerPolicy?> =
      moshi.adapter(TimerPolicy::class.java, emptySet(), "timerPolicy")

  /**
   * The capacity of 35 is the exact result length: 21 for the prefix, 13 for TimerSettings and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TimerSettings").append(')') }

  public override fun fromJson(reader: JsonReader): TimerSettings {
    // Nulls mark keys not yet seen; a second occurrence of a key overwrites the first.
    var timerId: String? = null
    var minimalTimeThreshold: Int? = null
    var startPolicy: TimerStartPolicy? = null
    var stopPolicy: TimerStopPolicy? = null
    var timerLeavePolicy: TimerLeavePolicy? = null
    var timerPolicy: TimerPolicy? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for timerId throws a JsonDataException here, before the rest of the object
        // is read.
        0 -> timerId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("timerId", "timerId", reader)
        1 -> minimalTimeThreshold = nullableIntAdapter.fromJson(reader)
        2 -> startPolicy = nullableTimerStartPolicyAdapter.fromJson(reader)
        3 -> stopPolicy = nullableTimerStopPolicyAdapter.fromJson(reader)
        4 -> timerLeavePolicy = nullableTimerLeavePolicyAdapter.fromJson(reader)
        5 -> timerPolicy = nullableTimerPolicyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has to come first because selectName does not consume a name it failed to
          // match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // minimalTimeThreshold is passed through as read, so a zero or negative value is not rejected
    // here.
    return TimerSettings(
        timerId = timerId ?: throw Util.missingProperty("timerId", "timerId", reader),
        minimalTimeThreshold = minimalTimeThreshold,
        startPolicy = startPolicy,
        stopPolicy = stopPolicy,
        timerLeavePolicy = timerLeavePolicy,
        timerPolicy = timerPolicy
    )
  }

  public override fun toJson(writer: JsonWriter, value: TimerSettings?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, and any null policy or threshold is still
    // handed to its delegate adapter.
    writer.beginObject()
    writer.name("timerId")
    stringAdapter.toJson(writer, value.timerId)
    writer.name("minimalTimeThreshold")
    nullableIntAdapter.toJson(writer, value.minimalTimeThreshold)
    writer.name("startPolicy")
    nullableTimerStartPolicyAdapter.toJson(writer, value.startPolicy)
    writer.name("stopPolicy")
    nullableTimerStopPolicyAdapter.toJson(writer, value.stopPolicy)
    writer.name("timerLeavePolicy")
    nullableTimerLeavePolicyAdapter.toJson(writer, value.timerLeavePolicy)
    writer.name("timerPolicy")
    nullableTimerPolicyAdapter.toJson(writer, value.timerPolicy)
    writer.endObject()
  }
}
