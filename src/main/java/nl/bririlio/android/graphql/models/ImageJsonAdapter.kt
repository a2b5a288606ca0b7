/*
 * Converts between JSON objects and Image values with Moshi. fromJson matches each key against the
 * options table, keeps the decoded values in locals, and builds the Image only after the object
 * closes, so a missing url is caught at the end. toJson writes the four keys in a fixed order.
 * Both directions hand each value to one of the two string adapters built in the constructor.
 */
package nl.bririlio.android.graphql.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * **DO NOT MODIFY THIS FILE**
 */
@Suppress(
      "DEPRECATION",
      "ClassName",
      "REDUNDANT_PROJECTION",
      "RedundantVisibilityModifier",
      "UNCHECKED_CAST",
      "LocalVariableName",
      "SpellCheckingInspection",
      "PropertyName",
      "RedundantExplicitType"
      )
internal class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("copyright", "description",
        "title", "url")

  /**
   * This adapter is shared by the three optional fields. The last argument names a field only for
   * error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "copyright")

  /**
   * This adapter is used only for url, and each read through it is checked for null where it is
   * used.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

  /**
   * The capacity of 27 is exactly the length of "GeneratedJsonAdapter(Image)": 21 + 5 + 1.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  override fun fromJson(reader: JsonReader): Image {
    var copyright: String? = null
    var description: String? = null
    var title: String? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> copyright = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        // A url key that is present with a JSON null value fails here, and the error names both
        // the property and the JSON key.
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
            "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
        copyright = copyright,
        description = description,
        title = title,
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Image?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are always written. Whether a null optional field appears as JSON null or is
    // dropped depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("copyright")
    nullableStringAdapter.toJson(writer, value.copyright)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
