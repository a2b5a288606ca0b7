/*
 * Turns a JSON object into an EventResponse and back, handling only the "handled" key and
 * delegating the boolean value to an adapter looked up once from the given Moshi at construction.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class EventResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EventResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("handled")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "handled")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("EventResponse").append(')') }

  override fun fromJson(reader: JsonReader): EventResponse {
    var handled: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the name in options, so 0 means "handled" and -1 means
      // any other key; skipping both its name and its value keeps the reader aligned on the next
      // entry.
      when (reader.selectName(options)) {
        0 -> handled = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EventResponse(
        handled = handled
    )
  }

  /**
   * Null input throws instead of producing JSON null; unlike fromJson, which accepts a missing
   * key, this always writes the "handled" name.
   */
  override fun toJson(writer: JsonWriter, value_: EventResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("handled")
    nullableBooleanAdapter.toJson(writer, value_.handled)
    writer.endObject()
  }
}
