/*
 * Converts FirebaseTrackingEvent to and from JSON objects with the keys eventName, fields,
 * timerSettings, trackOnceId and clientFields. The constructor builds one delegate adapter per
 * property type from the given Moshi instance, and both directions reuse these delegates. fromJson
 * matches each key through options, and toJson writes the same keys in the same order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("DEPRECATION", "unused", "ArrayInDataClass", "RedundantVisibilityModifier",
    "RedundantUnitReturnType", "LocalVariableName", "RedundantSemicolon", "PackageName",
    "RemoveRedundantReturn", "MemberVisibilityCanPrivate")
public class FirebaseTrackingEventJsonAdapter(moshi: Moshi) : JsonAdapter<FirebaseTrackingEvent>() {
  /**
   * selectName returns indices 0 to 4 in this order, and the branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventName", "fields",
      "timerSettings", "trackOnceId", "clientFields")

  /**
   * eventName and trackOnceId share this adapter because both are nullable strings; the last
   * argument names the field in Moshi's error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventName")

  /**
   * The parameterized List type lets Moshi pick the element adapter for FirebaseTrackingKeyValue.
   */
  private val nullableListOfFirebaseTrackingKeyValueAdapter:
      JsonAdapter<List<FirebaseTrackingKeyValue>?> = moshi.adapter(Types.newParameterizedType(List::
      class.java, FirebaseTrackingKeyValue::class.java), emptySet(), "fields")

  private val nullableTimerSettingsAdapter: JsonAdapter<TimerSettings?> =
      moshi.adapter(TimerSettings::class.java, emptySet(), "timerSettings")

  private val nullableListOfClientFieldAdapter: JsonAdapter<List<ClientField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ClientField::class.java),
      emptySet(), "clientFields")

  /**
   * The capacity of 43 is the length of the text built below: 21 characters, 21 characters and one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("FirebaseTrackingEvent").append(')')
  }

  /**
   * Each property starts as null and stays null if its key is absent, so a missing key and a JSON
   * null give the same result. If a key repeats, the later value wins. Every constructor parameter
   * is nullable, so no required-field check runs before construction.
   */
  public override fun fromJson(reader: JsonReader): FirebaseTrackingEvent {
    var eventName: String? = null
    var fields: List<FirebaseTrackingKeyValue>? = null
    var timerSettings: TimerSettings? = null
    var trackOnceId: String? = null
    var clientFields: List<ClientField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name that is not in options.
      when (reader.selectName(this.options)) {
        0 -> eventName = this.nullableStringAdapter.fromJson(reader)
        1 -> fields = this.nullableListOfFirebaseTrackingKeyValueAdapter.fromJson(reader)
        2 -> timerSettings = this.nullableTimerSettingsAdapter.fromJson(reader)
        3 -> trackOnceId = this.nullableStringAdapter.fromJson(reader)
        4 -> clientFields = this.nullableListOfClientFieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown value as well, so input such as
          // {"extra":1,"eventName":"a"} still yields eventName "a".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FirebaseTrackingEvent(
        eventName = eventName,
        fields = fields,
        timerSettings = timerSettings,
        trackOnceId = trackOnceId,
        clientFields = clientFields
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FirebaseTrackingEvent?) {
    // A null event is rejected here; an adapter wrapped with nullSafe handles null before this
    // method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as options, one name followed by its value.
    writer.beginObject()
    writer.name("eventName")
    this.nullableStringAdapter.toJson(writer, value_.eventName)
    writer.name("fields")
    this.nullableListOfFirebaseTrackingKeyValueAdapter.toJson(writer, value_.fields)
    writer.name("timerSettings")
    this.nullableTimerSettingsAdapter.toJson(writer, value_.timerSettings)
    writer.name("trackOnceId")
    this.nullableStringAdapter.toJson(writer, value_.trackOnceId)
    writer.name("clientFields")
    this.nullableListOfClientFieldAdapter.toJson(writer, value_.clientFields)
    writer.endObject()
  }
}
