/*
 * Reads and writes RecommendationsByArticleIDData as a JSON object with one known key, data, whose
 * value is handed to the RecommendationsByArticleIDContent adapter that Moshi supplies, so the
 * outer envelope and the inner BlockPage are parsed in two nested steps. Unknown keys are skipped;
 * a null data value or a missing data key throws.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecommendationsByArticleIDDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecommendationsByArticleIDData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val recommendationsByArticleIDContentAdapter:
      JsonAdapter<RecommendationsByArticleIDContent> =
          moshi.adapter<RecommendationsByArticleIDContent>(RecommendationsByArticleIDContent::class.java,
          emptySet(), "data")

  /**
   * Capacity 52 is exact: 21 prefix characters, 30 for the type name and one parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("RecommendationsByArticleIDData").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendationsByArticleIDData {
    var data_: RecommendationsByArticleIDContent? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data_ = recommendationsByArticleIDContentAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendationsByArticleIDData(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  /**
   * Null input throws; callers that need to write null must wrap the adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: RecommendationsByArticleIDData?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("data")
      recommendationsByArticleIDContentAdapter.toJson(writer, value_.data)
      writer.endObject()
  }
}
