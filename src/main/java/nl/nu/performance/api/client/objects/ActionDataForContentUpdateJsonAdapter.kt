/*
 * Converts ActionDataForContentUpdate to and from a JSON object, reading or writing the contentId
 * and screenId keys through one nullable string adapter taken from the Moshi instance at
 * construction.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionDataForContentUpdateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionDataForContentUpdate>() {

  /**
   * The key order here fixes the indices that selectName returns, 0 for contentId and 1 for
   * screenId.
   */
  private val options: Options = Options.of(
    "contentId",
    "screenId"
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "contentId"
  )

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ActionDataForContentUpdate"})"
  }

  override fun fromJson(reader: JsonReader): ActionDataForContentUpdate {
    return reader.run {
      beginObject()
      // Keys missing from the input leave their field null, so an empty object yields an instance
      // with both fields null.
      var contentId: String? = null
      var screenId: String? = null
      while (hasNext()) {
        when (reader.selectName(options)) {
          0 -> contentId = nullableStringAdapter.fromJson(reader)
          1 -> screenId = nullableStringAdapter.fromJson(reader)
          else -> {
            // Unknown keys make selectName return -1, so the name and its value are both skipped
            // and reading goes on.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      ActionDataForContentUpdate(
        contentId = contentId,
        screenId = screenId
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionDataForContentUpdate?) {
    if (value_ == null) {
      // A null object is rejected instead of being written as JSON null; wrapping the adapter with
      // nullSafe changes that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.run {
      beginObject()
      name("contentId")
      nullableStringAdapter.toJson(this, value_.contentId)
      name("screenId")
      nullableStringAdapter.toJson(this, value_.screenId)
      endObject()
    }
  }
}
