/*
 * Reads and writes ChangedBlocksByLiveblogIdContent as a JSON object with the single key
 * "changedBlocksByLiveblogId". The value of that key is handed to the Moshi adapter for
 * CompoundBlockModificationActionResponse.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.unions.CompoundBlockModificationActionResponse

public class ChangedBlocksByLiveblogIdContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChangedBlocksByLiveblogIdContent>() {
  /**
   * selectName returns 0 for this name and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("changedBlocksByLiveblogId")

  private val compoundBlockModificationActionResponseAdapter:
      JsonAdapter<CompoundBlockModificationActionResponse> =
      moshi.adapter(CompoundBlockModificationActionResponse::class.java, emptySet(), "content")

  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ChangedBlocksByLiveblogIdContent").append(')')
  }

  public override fun fromJson(reader: JsonReader): ChangedBlocksByLiveblogIdContent {
    var content: CompoundBlockModificationActionResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If the key appears more than once, the last value wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for the key is rejected here instead of being stored.
          content = compoundBlockModificationActionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "changedBlocksByLiveblogId", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throws when the key never appeared in the object.
    return ChangedBlocksByLiveblogIdContent(
        content = content ?: throw Util.missingProperty("content", "changedBlocksByLiveblogId",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ChangedBlocksByLiveblogIdContent?):
      Unit {
    // Only a top-level null is rejected here. Nullable values need nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changedBlocksByLiveblogId")
    compoundBlockModificationActionResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
