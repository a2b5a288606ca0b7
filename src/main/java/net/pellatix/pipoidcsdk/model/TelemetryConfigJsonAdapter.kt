/*
 * Converts TelemetryConfig to and from JSON, using a String adapter for clientId and an
 * array-of-String adapter for enabledMetrics. fromJson accepts the two keys in any order and skips
 * unknown ones. It builds the object only after the closing brace, when both keys must have been
 * seen.
 */
package net.pellatix.pipoidcsdk.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TelemetryConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TelemetryConfig>() {
  /**
   * Indexes 0 and 1 here match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clientId", "enabledMetrics")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clientId")

  /**
   * Types.arrayOf builds the String[] type so Moshi supplies an array adapter for enabledMetrics.
   */
  private val arrayOfStringAdapter: JsonAdapter<Array<String>> =
      moshi.adapter(Types.arrayOf(String::class.java), emptySet(), "enabledMetrics")

  /**
   * Capacity 37 is the built text's length: 21 + 15 + 1.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TelemetryConfig").append(')') }

  override fun fromJson(reader: JsonReader): TelemetryConfig {
    var clientId: String? = null
    var enabledMetrics: Array<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
            "clientId", reader)
        // A JSON null array throws here, while an empty array [] is accepted and makes every
        // isMetricEnabled call return false.
        1 -> enabledMetrics = arrayOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "enabledMetrics", "enabledMetrics", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TelemetryConfig(
        clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
        enabledMetrics = enabledMetrics ?: throw Util.missingProperty("enabledMetrics",
            "enabledMetrics", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TelemetryConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clientId")
    stringAdapter.toJson(writer, value.clientId)
    writer.name("enabledMetrics")
    arrayOfStringAdapter.toJson(writer, value.enabledMetrics)
    writer.endObject()
  }
}
