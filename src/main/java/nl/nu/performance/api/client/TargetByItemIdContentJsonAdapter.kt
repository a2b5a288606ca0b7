/*
 * Converts between TargetByItemIdContent and a JSON object keyed "targetByItemId", passing the
 * value through a Moshi adapter for the Target interface. Parsing skips every unknown key, lets a
 * repeated key overwrite the earlier value, and throws if the value is null or never present.
 * Serializing writes that key alone.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Target

public class TargetByItemIdContentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TargetByItemIdContent>() {
  /**
   * Only "targetByItemId" maps to index 0; all other names return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetByItemId")

  /**
   * Resolved once at construction with no qualifier annotations; the Moshi instance decides how
   * the Target interface is decoded.
   */
  private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(),
      "content")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TargetByItemIdContent").append(')') }

  public override fun fromJson(reader: JsonReader): TargetByItemIdContent {
    var content: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = targetAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("content", "targetByItemId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TargetByItemIdContent(
        content = content ?: throw Util.missingProperty("content", "targetByItemId", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TargetByItemIdContent?) {
    // Rejects null instead of writing JSON null; use nullSafe() for nullable output.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetByItemId")
    targetAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
