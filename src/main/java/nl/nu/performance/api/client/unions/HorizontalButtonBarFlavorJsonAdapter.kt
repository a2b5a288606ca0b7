/*
 * Converts HorizontalButtonBarFlavor to and from a JSON object with one optional "spacing"
 * integer. fromJson walks the object's names once and matches each against the prebuilt options
 * table. It builds the flavor only after endObject. toJson always writes the "spacing" name, so a
 * null value comes out as JSON null and is not left out.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HorizontalButtonBarFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<HorizontalButtonBarFlavor>() {
  private val options: JsonReader.Options = JsonReader.Options.of("spacing")

  /**
   * The boxed Integer class is asked for so that the delegate adapter can return null. The
   * "spacing" argument is only the field name that Moshi puts in its error messages.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "spacing")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HorizontalButtonBarFlavor").append(')') }

  override fun fromJson(reader: JsonReader): HorizontalButtonBarFlavor {
    // This stays null when the key is absent, so a missing "spacing" and an explicit null give the
    // same object.
    var spacing: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> spacing = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown member's whole value, including nested objects or
          // arrays, so the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HorizontalButtonBarFlavor(
        spacing = spacing
    )
  }

  override fun toJson(writer: JsonWriter, value_: HorizontalButtonBarFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spacing")
    nullableIntAdapter.toJson(writer, value_.spacing)
    writer.endObject()
  }
}
