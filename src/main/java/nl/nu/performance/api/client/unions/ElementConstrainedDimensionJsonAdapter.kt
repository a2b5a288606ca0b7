/*
 * Converts ElementConstrainedDimension to and from a JSON object with the keys maxValue and
 * minValue. fromJson matches each key by its index in options, so the order of names there must
 * match the branches 0 and 1. toJson always writes both keys, emitting null where a field is null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ElementConstrainedDimensionJsonAdapter constructor(moshi: Moshi) :
    JsonAdapter<ElementConstrainedDimension>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxValue", "minValue")

  /**
   * One boxed Int adapter serves both fields, so a JSON null is read and written as a Kotlin null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxValue")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ElementConstrainedDimension").append(')') }

  override fun fromJson(reader: JsonReader): ElementConstrainedDimension {
    // A key absent from the JSON leaves its field null, and a key that appears twice keeps the
    // last value read.
    var maxValue: Int? = null
    var minValue: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maxValue = nullableIntAdapter.fromJson(reader)
        1 -> minValue = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ElementConstrainedDimension(
        maxValue = maxValue,
        minValue = minValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: ElementConstrainedDimension?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxValue")
    nullableIntAdapter.toJson(writer, value_.maxValue)
    writer.name("minValue")
    nullableIntAdapter.toJson(writer, value_.minValue)
    writer.endObject()
  }
}
