/*
 * Converts ElementSize to and from JSON. fromJson walks the object's keys and matches them against
 * a fixed list of names, while toJson always writes both keys; both directions hand each value to
 * one shared ElementDimension adapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.unions.ElementDimension

public class ElementSizeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElementSize>() {
  /**
   * The index order here decides the selectName results below: 0 is height and 1 is width.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width")

  private val nullableElementDimensionAdapter: JsonAdapter<ElementDimension?> =
      moshi.adapter<ElementDimension?>(ElementDimension::class.java, emptySet(), "height")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("ElementSize").append(')')
  }

  override fun fromJson(reader: JsonReader): ElementSize {
    var height: ElementDimension? = null
    var width: ElementDimension? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice keeps its last value, and a missing key leaves its field null, so an
      // empty object yields ElementSize(null, null).
      when (reader.selectName(options)) {
        0 -> height = nullableElementDimensionAdapter.fromJson(reader)
        1 -> width = nullableElementDimensionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ElementSize(
        height = height,
        width = width
    )
  }

  override fun toJson(writer: JsonWriter, value: ElementSize?) {
	// Only a null ElementSize itself is rejected here; a null height or width is passed on to the
	// dimension adapter.
	value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("height")
    nullableElementDimensionAdapter.toJson(writer,  value.height)
    writer.name("width")
    nullableElementDimensionAdapter.toJson(writer,  value.width)
    writer.endObject()
  }
}
