/*
 * Reads and writes RecommendedArticlesContent as a JSON object whose only known key,
 * recommendedArticles, holds a BlockPage handled by the BlockPage adapter from Moshi. Reading
 * matches names by index, skips any name that returns -1 together with its value, and builds the
 * result only after the closing brace.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.objects.BlockPage

public class RecommendedArticlesContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendedArticlesContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recommendedArticles")

  private val blockPageAdapter: JsonAdapter<BlockPage> = moshi.adapter<BlockPage>(BlockPage::class.java, emptySet(),
      "content")

  /**
   * Capacity 48 is exact: 21 prefix characters, 26 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("RecommendedArticlesContent").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendedArticlesContent {
    var content: BlockPage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = blockPageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "recommendedArticles", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without recommendedArticles, such as an empty one, throws a missing-property error
    // here.
    return RecommendedArticlesContent(
        content = content ?: throw Util.missingProperty("content", "recommendedArticles", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecommendedArticlesContent?)  {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("recommendedArticles")
      blockPageAdapter.toJson(writer, value_.content)
      writer.endObject()
  }
}
