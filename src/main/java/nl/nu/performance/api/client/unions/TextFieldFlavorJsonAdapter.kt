/*
 * Converts TextFieldFlavor to and from a JSON object through Moshi. The constructor resolves one
 * delegate adapter per field type from the given Moshi instance, and those delegates do all value
 * parsing and writing. fromJson matches each key against a fixed name table, keeps the values in
 * nullable locals and builds the data class once the object closes. toJson writes all six names in
 * a fixed order and hands each value, null or not, to its delegate.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.StyledText

class TextFieldFlavorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TextFieldFlavor>() {
  /**
   * selectName returns a position in this list, so the order must match the branches in fromJson:
   * "maxlength" is index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("borderColorTheme", "borderWidth",
      "cornerRadius", "maxlength", "placeholder", "placeholderText")

  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "borderColorTheme")

  /**
   * The boxed Integer type lets a JSON null become a Kotlin null; this one adapter serves
   * borderWidth, cornerRadius and maxlength.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "borderWidth")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "placeholder")

  private val nullableStyledTextAdapter: JsonAdapter<nl.nu.performance.api.client.objects.StyledText?>
      = moshi.adapter(StyledText::class.java, emptySet(), "placeholderText")

  /**
   * The capacity 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for
   * "TextFieldFlavor" and 1 for ")".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TextFieldFlavor").append(')') }

  public override fun fromJson(reader: JsonReader): TextFieldFlavor {
    // Every local starts null, so a key missing from the JSON leaves that field null, and a
    // repeated key keeps the last value read.
    var borderColorTheme: ColorTheme? = null
    var borderWidth: Int? = null
    var cornerRadius: Int? = null
    var maxlength: Int? = null
    var placeholder: String? = null
    var placeholderText: StyledText? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> borderColorTheme = nullableColorThemeAdapter.fromJson(reader)
        1 -> borderWidth = nullableIntAdapter.fromJson(reader)
        2 -> cornerRadius = nullableIntAdapter.fromJson(reader)
        3 -> maxlength = nullableIntAdapter.fromJson(reader)
        4 -> placeholder = nullableStringAdapter.fromJson(reader)
        5 -> placeholderText = nullableStyledTextAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name moves the reader to the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a TextFieldFlavor with all six fields
    // null.
    return TextFieldFlavor(
        borderColorTheme = borderColorTheme,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius,
        maxlength = maxlength,
        placeholder = placeholder,
        placeholderText = placeholderText
        )
  }

  public override fun toJson(writer: JsonWriter, value_: TextFieldFlavor?) {
    // A null value throws rather than writing JSON null; the message points to nullSafe() for that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("borderColorTheme")
    nullableColorThemeAdapter.toJson(writer, value_.borderColorTheme)
    writer.name("borderWidth")
    nullableIntAdapter.toJson(writer, value_.borderWidth)
    writer.name("cornerRadius")
    nullableIntAdapter.toJson(writer, value_.cornerRadius)
    writer.name("maxlength")
    nullableIntAdapter.toJson(writer, value_.maxlength)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("placeholderText")
    nullableStyledTextAdapter.toJson(writer, value_.placeholderText)
    writer.endObject()
  }
}
