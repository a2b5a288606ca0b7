/*
 * Converts TargetBySlugContent to and from JSON. It maps the JSON key "targetBySlug" to the
 * content property and hands the Target value to the adapter Moshi supplies for that type. Unknown
 * keys are skipped. A missing or null "targetBySlug" throws, because content is non-null.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Target

internal class TargetBySlugContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<TargetBySlugContent>() {
  /**
   * selectName returns 0 for "targetBySlug" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("targetBySlug")

  private val targetAdapter: JsonAdapter<Target> = moshi.adapter(Target::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("TargetBySlugContent").append(')') }

  override fun fromJson(reader: JsonReader): TargetBySlugContent {
    var content: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // If the key appears twice, the last value read wins.
            content = targetAdapter.fromJson(reader)
            if (content == null) {
              throw Util.unexpectedNull("content", "targetBySlug", reader)
            }
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // content is still null here only if no "targetBySlug" key was read.
    return TargetBySlugContent(
        content = content ?: throw Util.missingProperty("content", "targetBySlug", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetBySlugContent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("targetBySlug")
    targetAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
