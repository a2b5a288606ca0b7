package nl.nu.performance.api.client.interfaces

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * open class Image(
 *   val id: String?,
 *   val copyright: String?,
 *   val description: String?,
 *   val title: String?,
 *   val url: String,
 *   val cornerRadius: Int?,
 *   val viewAspectRatio: Float?
 * )
 * ```
 */
public class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  /**
   * Indices here drive the when branches in fromJson, so reordering names requires renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "copyright", "description",
      "title", "url", "cornerRadius", "viewAspectRatio")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * javaObjectType requests the boxed Integer class, whose Moshi adapter accepts JSON null; the
   * primitive class adapter would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "cornerRadius")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "viewAspectRatio")

  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')')
  }

  public override fun fromJson(reader: JsonReader): Image {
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
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          copyright = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // "url": null throws immediately as an unexpected null, unlike the optional fields,
          // which simply store null.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        5 -> {
          cornerRadius = nullableIntAdapter.fromJson(reader)
        }
        6 -> {
          viewAspectRatio = nullableFloatAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"u","cornerRadius":8} this yields Image with url "u", cornerRadius 8 and every
    // other field null; without "url" it throws a missing-property error.
    return Image(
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
   * Names are written even for null values; whether a null field appears in the output depends on
   * the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value_.copyright)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("cornerRadius")
    nullableIntAdapter.toJson(writer, value_.cornerRadius)
    writer.name("viewAspectRatio")
    nullableFloatAdapter.toJson(writer, value_.viewAspectRatio)
    writer.endObject()
  }
}
