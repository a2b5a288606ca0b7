/*
 * Converts between TargetByArticleIdContent and a JSON object keyed "targetByArticleId", whose
 * value goes through a Moshi adapter for the Target interface. Reading skips unknown keys, keeps
 * the last value when the key repeats, and throws when the value is null or absent. Writing emits
 * just that one key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Target

public class TargetByArticleIdContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetByArticleIdContent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("targetByArticleId")

  /**
   * Looked up once at construction with no qualifier annotations, so the Moshi instance alone
   * decides how the Target interface is decoded.
   */
  private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(),
      "content")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TargetByArticleIdContent").append(')') }

  public override fun fromJson(reader: JsonReader): TargetByArticleIdContent {
    var content: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails immediately because content is non-null in
        // TargetByArticleIdContent, even though the local variable is nullable.
        0 -> content = targetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "targetByArticleId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetByArticleIdContent(
        content = content ?: throw Util.missingProperty("content", "targetByArticleId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TargetByArticleIdContent?) {
    // Null input throws instead of producing JSON null, matching the non-null contract of the data
    // class.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetByArticleId")
    targetAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
