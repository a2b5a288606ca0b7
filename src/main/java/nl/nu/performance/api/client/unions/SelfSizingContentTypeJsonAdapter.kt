/*
 * Reads and writes a SelfSizingContentType as a JSON object holding only contentAlignment, handing
 * the value to a ContainerContentAlignment adapter resolved once from Moshi. Unknown keys are
 * skipped, a missing key yields null, and output always names the single key.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.ContainerContentAlignment

class SelfSizingContentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<SelfSizingContentType>() {
  /**
   * Index 0 of this list selects the contentAlignment branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentAlignment")

  private val containerContentAlignmentAdapter: JsonAdapter<ContainerContentAlignment?> = moshi.adapter(ContainerContentAlignment::class.java, emptySet(), "contentAlignment")

  /**
   * 43 is the exact length of the result: a 21-character prefix, the 21-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SelfSizingContentType").append(')')
  }

  override fun fromJson(reader: JsonReader): SelfSizingContentType {
      reader.beginObject()
      var contentAlignment: ContainerContentAlignment? = null
      // If the key appears more than once, the last value read is kept.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> contentAlignment = containerContentAlignmentAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return SelfSizingContentType(
          contentAlignment = contentAlignment
      )
  }

  override fun toJson(writer: JsonWriter, value_: SelfSizingContentType?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("contentAlignment")
      containerContentAlignmentAdapter.toJson(writer, value_.contentAlignment)
      writer.endObject()
  }
}
