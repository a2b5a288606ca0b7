/*
 * Converts MutationResponse to and from a JSON object with one key, success. fromJson walks the
 * object's names and matches them against options. It reads the value through a boolean adapter
 * obtained once from Moshi, and fails if the key is absent or null. toJson writes the same single
 * key back, and any other input keys are skipped.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MutationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MutationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "success")

  /**
   * The capacity 38 is the exact length of GeneratedJsonAdapter(MutationResponse): 21 + 16 + 1
   * characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MutationResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MutationResponse {
    var success: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index into options, or -1 and leaves the unknown name
      // unconsumed, which is why skipName must come before skipValue.
      when (reader.selectName(options)) {
        0 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MutationResponse(
        success = success ?: throw Util.missingProperty("success", "success", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: MutationResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.endObject()
  }
}
