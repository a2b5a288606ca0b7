/*
 * Converts InlineFollowTagFlavor to and from JSON with Moshi's streaming reader and writer,
 * mapping the keys followedBody and unfollowedBody onto the constructor fields. Both fields have
 * the same type, so one StyledText adapter, built once in the constructor, serves both.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.objects.StyledText

class InlineFollowTagFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<InlineFollowTagFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("followedBody",
      "unfollowedBody")

  private val nullableStyledTextAdapter: JsonAdapter<StyledText?> =
      moshi.adapter(StyledText::class.java, emptySet(), "followedBody")

  override fun toString(): String = "GeneratedJsonAdapter(InlineFollowTagFlavor)"

  override fun fromJson(reader: JsonReader): InlineFollowTagFlavor {
    var followedBody: StyledText? = null
    var unfollowedBody: StyledText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 or 1 by a key's position in options and -1 for any other key. A missing
      // key leaves its field null, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> followedBody = nullableStyledTextAdapter.fromJson(reader)
        1 -> unfollowedBody = nullableStyledTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InlineFollowTagFlavor(
        followedBody = followedBody,
        unfollowedBody = unfollowedBody
    )
  }

  override fun toJson(writer: JsonWriter, value_: InlineFollowTagFlavor?) {
    // A null flavor is refused here rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("followedBody")
    nullableStyledTextAdapter.toJson(writer, value_.followedBody)
    writer.name("unfollowedBody")
    nullableStyledTextAdapter.toJson(writer, value_.unfollowedBody)
    writer.endObject()
  }
}
