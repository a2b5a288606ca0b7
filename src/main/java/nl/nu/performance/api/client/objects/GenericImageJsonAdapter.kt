/*
 * Converts GenericImage objects to and from JSON objects with Moshi. Keys are matched by their
 * position in a fixed name list, and each value goes to a per-type adapter built once from the
 * supplied Moshi instance. Only url is required; the other six properties may be absent or null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenericImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenericImage>() {
  /**
   * The order of these names must match the when branches in fromJson, because selectName returns
   * the position of the matched name. Reordering the strings would send values to the wrong
   * variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "copyright",
      "description", "title", "url", "cornerRadius", "viewAspectRatio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * This non-null string adapter is used only for url.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cornerRadius")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "viewAspectRatio")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("GenericImage").append(')') }

  /**
   * Each property is collected into a local, and the image is built once the object closes; a
   * repeated key keeps its last value. For {"url":"a.png","foo":1}, url matches index 4 and foo
   * gets -1 and is skipped, so the result has url "a.png" and every other property null.
   */
  override fun fromJson(reader: JsonReader): GenericImage {
    var id: String? = null
    var copyright: String? = null
    var description: String? = null
    var title: String? = null
    var url: String? = null
    var cornerRadius: Int? = null
    var viewAspectRatio: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> copyright = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for url fails here, at that key, before the rest of the object is
        // read.
        4 -> url = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("url", "url", reader)
        5 -> cornerRadius = nullableIntAdapter.fromJson(reader)
        6 -> viewAspectRatio = nullableFloatAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericImage(
        id = id,
        copyright = copyright,
        description = description,
        title = title,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        cornerRadius = cornerRadius,
        viewAspectRatio = viewAspectRatio
    )
  }

  /**
   * All seven names are written in a fixed order, whatever order they were read in. A null image
   * is refused, so nullable uses must go through nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GenericImage?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value.copyright)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("cornerRadius")
    nullableIntAdapter.toJson(writer, value.cornerRadius)
    writer.name("viewAspectRatio")
    nullableFloatAdapter.toJson(writer, value.viewAspectRatio)
    writer.endObject()
  }
}
