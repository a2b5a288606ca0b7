/*
 * Converts a MultiActionResponse to and from a JSON object with the keys actionResponses and
 * successState. The list goes to a Moshi adapter for List of SimpleActionResponse, and the state
 * goes to a SuccessState adapter. toJson always writes both keys, including null values. fromJson
 * accepts any key order and skips unrecognised keys; a key that appears twice keeps its last
 * value.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.enums.SuccessState

/**
 * Moshi adapter for [MultiActionResponse]
 */
class MultiActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MultiActionResponse>() {
  /**
   * selectName returns a matched key's position here, so actionResponses maps to 0 and
   * successState to 1 in the when of fromJson; reordering this list requires renumbering those
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("actionResponses",
      "successState")

  private val nullableListOfSimpleActionResponseAdapter:
      JsonAdapter<List<SimpleActionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleActionResponse::class.java),
      emptySet(), "actionResponses")

  private val nullableSuccessStateAdapter: JsonAdapter<SuccessState?> =
      moshi.adapter(SuccessState::class.java, emptySet(), "successState")

  override fun toString(): String = "GeneratedJsonAdapter(MultiActionResponse)"

  override fun toJson(writer: JsonWriter, value_: MultiActionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("actionResponses")
    nullableListOfSimpleActionResponseAdapter.toJson(writer, value_.actionResponses)
    writer.name("successState")
    nullableSuccessStateAdapter.toJson(writer, value_.successState)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MultiActionResponse {
    // Both locals start as null, so an empty object {} produces a response with both fields null.
    var actionResponses: List<SimpleActionResponse>? = null
    var successState: SuccessState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> actionResponses = nullableListOfSimpleActionResponseAdapter.fromJson(reader)
        1 -> successState = nullableSuccessStateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MultiActionResponse(
        actionResponses = actionResponses,
        successState = successState
    )
  }
}
