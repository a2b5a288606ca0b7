/*
 * Reads and writes GoogleEvent objects as JSON through Moshi. One options table maps keys to
 * indexes, and separate adapters handle timer settings, strings, integers and the two list element
 * types. category, action and label must be present and non-null, while timerSettings, value and
 * the three lists may be missing or null. fromJson fills locals in any key order and builds the
 * event after endObject; toJson writes the keys back in the table's order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GoogleEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GoogleEvent>() {
  /**
   * Positions 0 to 7 must line up with the when branches in fromJson. Adding a name anywhere but
   * the end shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("timerSettings", "category",
      "action", "label", "value", "customParams", "customDimensions", "customMetrics")

  private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
      moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

  /**
   * This adapter is shared by category, action and label, and all three reject null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")

  /**
   * The boxed Int type lets a JSON null decode to a Kotlin null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "value")

  private val nullableListOfGoogleKeyValueAdapter:
      JsonAdapter<List<GoogleKeyValue>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GoogleKeyValue::class.java), emptySet(), "customParams")

  /**
   * This adapter serves both customDimensions and customMetrics, because both hold lists of
   * GoogleIndexedParam.
   */
  private val nullableListOfGoogleIndexedParamAdapter:
      JsonAdapter<List<GoogleIndexedParam>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      GoogleIndexedParam::class.java), emptySet(), "customDimensions")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GoogleEvent").append(')') }

  /**
   * For {"category":"c","action":"a","value":3}, three properties are read, and then construction
   * fails with a missing-property error for label because that key never arrived.
   */
  override fun fromJson(reader: JsonReader): GoogleEvent {
    var timerSettings: TimerSettings? = null
    var category: String? = null
    var action: String? = null
    var label: String? = null
    var value: Int? = null
    var customParams: List<GoogleKeyValue>? = null
    var customDimensions: List<GoogleIndexedParam>? = null
    var customMetrics: List<GoogleIndexedParam>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> timerSettings = nullableTimerSettingsAdapter.fromJson(reader)
        // An explicit null is reported here at its key, while an absent key is reported only when
        // the event is built below.
        1 -> category = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("category", "category", reader)
        2 -> action = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("action", "action", reader)
        3 -> label = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("label", "label", reader)
        4 -> value = nullableIntAdapter.fromJson(reader)
        5 -> customParams = nullableListOfGoogleKeyValueAdapter.fromJson(reader)
        6 -> customDimensions = nullableListOfGoogleIndexedParamAdapter.fromJson(reader)
        7 -> customMetrics = nullableListOfGoogleIndexedParamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required strings are checked in the order category, action, label, so the first one
    // missing is the one reported.
    return GoogleEvent(
        timerSettings = timerSettings,
        category = category ?: throw Util.missingProperty("category", "category", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        value = value,
        customParams = customParams,
        customDimensions = customDimensions,
        customMetrics = customMetrics
    )
  }

  /**
   * A null event is refused outright, so nullable uses must go through nullSafe(). Null optional
   * properties are passed to their adapters, and the writer's own null handling decides whether
   * they appear.
   */
  override fun toJson(writer: JsonWriter, value: GoogleEvent?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("timerSettings")
    nullableTimerSettingsAdapter.toJson(writer, value.timerSettings)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("action")
    stringAdapter.toJson(writer, value.action)
    writer.name("label")
    stringAdapter.toJson(writer, value.label)
    writer.name("value")
    nullableIntAdapter.toJson(writer, value.value)
    writer.name("customParams")
    nullableListOfGoogleKeyValueAdapter.toJson(writer, value.customParams)
    writer.name("customDimensions")
    nullableListOfGoogleIndexedParamAdapter.toJson(writer, value.customDimensions)
    writer.name("customMetrics")
    nullableListOfGoogleIndexedParamAdapter.toJson(writer, value.customMetrics)
    writer.endObject()
  }
}
