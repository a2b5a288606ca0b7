/*
 * Reads and writes StyledText as a JSON object through Moshi, with text required and color and
 * fontSize optional. fromJson collects the three values by key and builds the object once the
 * closing brace is read; toJson writes the same three keys back in the same order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StyledTextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StyledText>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "color", "fontSize")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "color")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null can become a null
   * fontSize, which the primitive int adapter would not allow.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "fontSize")

  /**
   * The capacity of 32 is the exact length of GeneratedJsonAdapter(StyledText): 21 plus 10 plus 1.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("StyledText").append(')') }

  public override fun fromJson(reader: JsonReader): StyledText {
    var text: String? = null
    var color: String? = null
    var fontSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for text fails here. A missing text key fails later, when the
        // StyledText constructor call runs.
        0 -> text = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("text", "text", reader)
        1 -> color = nullableStringAdapter.fromJson(reader)
        2 -> fontSize = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is not consumed by selectName, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StyledText(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        color = color,
        fontSize = fontSize
    )
  }

  public override fun toJson(writer: JsonWriter, value: StyledText?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("fontSize")
    nullableIntAdapter.toJson(writer, value.fontSize)
    writer.endObject()
  }
}
