/*
 * Converts ScoreboardBlockActive to and from JSON objects with Moshi. fromJson matches each field
 * name against a fixed options table, decodes matched values with one shared nullable string
 * adapter and skips everything else. toJson always writes both names, including when their values
 * are null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ScoreboardBlockActiveJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScoreboardBlockActive>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is widgetId and 1 is
   * widgetSetId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("widgetId", "widgetSetId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "widgetId")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ScoreboardBlockActive").append(')') }

  public override fun fromJson(reader: JsonReader): ScoreboardBlockActive {
    var widgetId: String? = null
    var widgetSetId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its field null, so
      // an empty object {} yields both fields null.
      when (reader.selectName(options)) {
        0 -> widgetId = nullableStringAdapter.fromJson(reader)
        1 -> widgetSetId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScoreboardBlockActive(
        widgetId = widgetId,
        widgetSetId = widgetSetId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScoreboardBlockActive?) {
    if (value_ == null) {
      // A null whole object is rejected, while null fields inside it are written as JSON null by
      // the nullable adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("widgetId")
    nullableStringAdapter.toJson(writer, value_.widgetId)
    writer.name("widgetSetId")
    nullableStringAdapter.toJson(writer, value_.widgetSetId)
    writer.endObject()
  }
}
