/*
 * Converts VariableNotEqualsRule to and from a JSON object with variableName and variableValue,
 * using one String adapter for both fields. Reading collects the known keys in whatever order they
 * arrive and ignores the rest. Writing emits both names every time, even when a value is null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class VariableNotEqualsRuleJsonAdapter(moshi: Moshi) :
    JsonAdapter<VariableNotEqualsRule>() {
  /**
   * The positions here are the numbers selectName returns, so they must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("variableName", "variableValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variableName")

  /**
   * The capacity 43 is the exact length of GeneratedJsonAdapter(VariableNotEqualsRule): 21 + 21 +
   * 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("VariableNotEqualsRule").append(')') }

  override fun fromJson(reader: JsonReader): VariableNotEqualsRule {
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
    // Fields whose keys never appeared are passed as null.
    return VariableNotEqualsRule(
        variableName = variableName,
        variableValue = variableValue
    )
  }

  override fun toJson(writer: JsonWriter, value_: VariableNotEqualsRule?) {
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
