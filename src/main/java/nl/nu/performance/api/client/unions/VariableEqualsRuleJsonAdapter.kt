/*
 * Reads and writes VariableEqualsRule as a JSON object with the keys variableName and
 * variableValue. Both values go through one shared String adapter. fromJson takes the keys in any
 * order and skips unknown ones, while toJson always writes both keys in a fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VariableEqualsRuleJsonAdapter(moshi: Moshi) : JsonAdapter<VariableEqualsRule>() {
  /**
   * selectName returns a key's index in this list, so the branches 0 and 1 in fromJson must stay
   * in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variableName", "variableValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variableName")

  /**
   * The capacity 40 matches the length of GeneratedJsonAdapter(VariableEqualsRule), which is 21 +
   * 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("VariableEqualsRule").append(')') }

  override fun fromJson(reader: JsonReader): VariableEqualsRule {
    var variableName: String? = null
    var variableValue: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> variableName = nullableStringAdapter.fromJson(reader)
        1 -> variableValue = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key leaves its field null, and a repeated key keeps the last value read.
    return VariableEqualsRule(
        variableName = variableName,
        variableValue = variableValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: VariableEqualsRule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variableName")
    nullableStringAdapter.toJson(writer, value_.variableName)
    writer.name("variableValue")
    nullableStringAdapter.toJson(writer, value_.variableValue)
    writer.endObject()
  }
}
