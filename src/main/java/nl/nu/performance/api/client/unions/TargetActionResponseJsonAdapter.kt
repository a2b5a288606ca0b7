/*
 * Maps TargetActionResponse to and from a JSON object with the keys "successState" and "target".
 * Each value goes to a Moshi adapter that is looked up once, when this adapter is built. Reading
 * tolerates missing, extra and repeated keys. Writing emits both keys in the same order as
 * options.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.SuccessState
import nl.nu.performance.api.client.interfaces.Target

/**
 * Moshi adapter for [TargetActionResponse].
 */
public class TargetActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetActionResponse>() {
  /**
   * Index 0 is "successState" and index 1 is "target". Any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("successState", "target")

  private val nullableSuccessStateAdapter: JsonAdapter<SuccessState?> =
      moshi.adapter(SuccessState::class.java, emptySet(), "successState")

  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "target")

  /**
   * The capacity of 42 is the exact length of "GeneratedJsonAdapter(TargetActionResponse)": 21 +
   * 20 + 1.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TargetActionResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): TargetActionResponse {
    var successState: SuccessState? = null
    var target: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> successState = nullableSuccessStateAdapter.fromJson(reader)
        1 -> target = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Calling skipValue after skipName discards the whole unknown value, including any
          // nested objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetActionResponse(
        successState = successState,
        target = target
    )
  }

  /**
   * A null response raises NullPointerException rather than being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: TargetActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successState")
    nullableSuccessStateAdapter.toJson(writer, value_.successState)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
