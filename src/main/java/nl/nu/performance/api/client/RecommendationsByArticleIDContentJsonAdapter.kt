/*
 * Reads and writes RecommendationsByArticleIDContent as a JSON object whose single known key,
 * recommendationsByArticleID, holds a BlockPage parsed by the BlockPage adapter obtained from
 * Moshi. Reading walks every name, keeps the value of the known key and skips the rest, then
 * builds the object only if that key was present.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.BlockPage

public class RecommendationsByArticleIDContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationsByArticleIDContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recommendationsByArticleID")

  private val blockPageAdapter: JsonAdapter<BlockPage> =
      moshi.adapter<BlockPage>(BlockPage::class.java, emptySet(), "content")

  /**
   * Capacity 55 is exact: 21 characters of the prefix, 33 of the type name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("RecommendationsByArticleIDContent").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendationsByArticleIDContent {
    var content: BlockPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once; if the key repeats, the last value read wins.
        0 -> content = blockPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "recommendationsByArticleID", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so an absent key is reported as a missing property rather than
    // as a null.
    return RecommendationsByArticleIDContent(
        content = content ?: throw Util.missingProperty("content", "recommendationsByArticleID",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendationsByArticleIDContent?)  {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("recommendationsByArticleID")
      blockPageAdapter.toJson(writer, value_.content)
      writer.endObject()
  }
}
