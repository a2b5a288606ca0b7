/*
 * Converts a BlockRemovalByGroupIdActionResponse to and from a JSON object with Moshi. The
 * constructor resolves two delegate adapters from the given Moshi once. fromJson matches each
 * incoming name against a prebuilt options table, passes matched values to those delegates and
 * skips every other key, then builds the response from whatever it saw. toJson writes both fields
 * in a fixed order and rejects a null top-level value.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import nl.nu.performance.api.client.enums.SuccessState

class BlockRemovalByGroupIdActionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlockRemovalByGroupIdActionResponse>() {
  /**
   * The index order here is what the when in fromJson switches on: 0 is groupIds and 1 is
   * successState.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupIds", "successState")

  private val groupIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "groupIds")

  private val successStateAdapter: JsonAdapter<SuccessState?> =
      moshi.adapter(SuccessState::class.java, emptySet(), "successState")

  /**
   * The capacity 57 is exactly the length of the text built here (21 + 35 + 1 characters).
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("BlockRemovalByGroupIdActionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): BlockRemovalByGroupIdActionResponse {
    // Both start null, so a key missing from the JSON leaves that field null in the response.
    var groupIds: List<String>? = null
    var successState: SuccessState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupIds = groupIdsAdapter.fromJson(reader)
        1 -> successState = successStateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested objects and arrays included, so unknown
          // keys never break the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BlockRemovalByGroupIdActionResponse(
        groupIds = groupIds,
        successState = successState
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlockRemovalByGroupIdActionResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupIds")
    groupIdsAdapter.toJson(writer, value_.groupIds)
    writer.name("successState")
    successStateAdapter.toJson(writer, value_.successState)
    writer.endObject()
  }
}
