/*
 * Converts ButtonLinkFlavor to and from JSON using Moshi. Each property is delegated to an adapter
 * for its type, obtained from the Moshi instance at construction. Adapters are shared between
 * properties of the same type: one for both ColorTheme fields, one for all three Image fields and
 * one for both Int fields. toJson writes every property name followed by its delegate's output.
 * fromJson accepts the names in any order, matches them through the options table, skips unknown
 * names and leaves absent properties null.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.LinkAlignment
import nl.nu.performance.api.client.enums.LinkWidth
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme

/**
 * Data class adapter for JSON type: ButtonLinkFlavor
 */
class ButtonLinkFlavorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ButtonLinkFlavor>() {
  /**
   * selectName returns a name's position in this list, so the indices 0 to 8 in fromJson depend on
   * this exact order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("alignment", "backgroundColorTheme", "backgroundImage",
      "borderColorTheme", "borderWidth", "cornerRadius", "linkWidth", "prefixIcon", "suffixIcon")

  private val nullableLinkAlignmentAdapter: JsonAdapter<LinkAlignment?> =
      moshi.adapter(LinkAlignment::class.java, emptySet(), "alignment")

  /**
   * Serves both backgroundColorTheme and borderColorTheme, even though the lookup is labelled with
   * only the first.
   */
  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "backgroundColorTheme")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "backgroundImage")

  /**
   * javaObjectType requests boxed Integer handling, so a JSON null can be represented; this
   * adapter is reused for cornerRadius.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "borderWidth")

  private val nullableLinkWidthAdapter: JsonAdapter<LinkWidth?> =
      moshi.adapter(LinkWidth::class.java, emptySet(), "linkWidth")

  override fun toJson(writer: JsonWriter, value_: ButtonLinkFlavor?) {
    // Only the object itself must be non-null; its null properties are passed to the delegates.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("alignment")
    nullableLinkAlignmentAdapter.toJson(writer, value_.alignment)
    writer.name("backgroundColorTheme")
    nullableColorThemeAdapter.toJson(writer, value_.backgroundColorTheme)
    writer.name("backgroundImage")
    nullableImageAdapter.toJson(writer, value_.backgroundImage)
    writer.name("borderColorTheme")
    nullableColorThemeAdapter.toJson(writer, value_.borderColorTheme)
    writer.name("borderWidth")
    nullableIntAdapter.toJson(writer, value_.borderWidth)
    writer.name("cornerRadius")
    nullableIntAdapter.toJson(writer, value_.cornerRadius)
    writer.name("linkWidth")
    nullableLinkWidthAdapter.toJson(writer, value_.linkWidth)
    writer.name("prefixIcon")
    nullableImageAdapter.toJson(writer, value_.prefixIcon)
    writer.name("suffixIcon")
    nullableImageAdapter.toJson(writer, value_.suffixIcon)
    writer.endObject()
  }

  /**
   * Every local starts as null, so a key missing from the input yields a null property. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ButtonLinkFlavor {
    var alignment: LinkAlignment? = null
    var backgroundColorTheme: ColorTheme? = null
    var backgroundImage: Image? = null
    var borderColorTheme: ColorTheme? = null
    var borderWidth: Int? = null
    var cornerRadius: Int? = null
    var linkWidth: LinkWidth? = null
    var prefixIcon: Image? = null
    var suffixIcon: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and reaches the skip branch.
      when (reader.selectName(options)) {
        0 -> alignment = nullableLinkAlignmentAdapter.fromJson(reader)
        1 -> backgroundColorTheme = nullableColorThemeAdapter.fromJson(reader)
        2 -> backgroundImage = nullableImageAdapter.fromJson(reader)
        3 -> borderColorTheme = nullableColorThemeAdapter.fromJson(reader)
        4 -> borderWidth = nullableIntAdapter.fromJson(reader)
        5 -> cornerRadius = nullableIntAdapter.fromJson(reader)
        6 -> linkWidth = nullableLinkWidthAdapter.fromJson(reader)
        7 -> prefixIcon = nullableImageAdapter.fromJson(reader)
        8 -> suffixIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including any nested objects or arrays, so the
          // next hasNext sees the following name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; this must run before returning so the reader is positioned after
    // this object.
    reader.endObject()
    return ButtonLinkFlavor(
        alignment = alignment,
        backgroundColorTheme = backgroundColorTheme,
        backgroundImage = backgroundImage,
        borderColorTheme = borderColorTheme,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius,
        linkWidth = linkWidth,
        prefixIcon = prefixIcon,
        suffixIcon = suffixIcon
    )
  }

  /**
   * The capacity 38 is the exact length of the result: 21 characters for the prefix, 16 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ButtonLinkFlavor").append(')') }
}
