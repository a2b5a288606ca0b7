/*
 * Reads and writes a RoundedBorderDecoration as a JSON object with six optional keys, handing each
 * value to an adapter obtained from the Moshi instance given to the constructor. The child
 * adapters are resolved once and reused on every call. One ColorTheme adapter serves both colour
 * keys, and one Int adapter serves radius and width. fromJson matches key names by their position
 * in options, and toJson names the same six keys in the same fixed order.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import nl.nu.performance.api.client.objects.BlockInsets
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.InsetBreakpoint

class RoundedBorderDecorationJsonAdapter(moshi: Moshi) : JsonAdapter<RoundedBorderDecoration>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list means
   * renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("borderColorTheme", "fillColorTheme", "insetBreakpoints", "insets", "radius", "width")

  private val colorThemeAdapter: JsonAdapter<ColorTheme?> = moshi.adapter(ColorTheme::class.java, emptySet(), "borderColorTheme")

  private val insetBreakpointsAdapter: JsonAdapter<List<InsetBreakpoint>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InsetBreakpoint::class.java), emptySet(), "insetBreakpoints")

  private val insetsAdapter: JsonAdapter<BlockInsets?> = moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  /**
   * javaObjectType requests the boxed Integer adapter instead of primitive int, which lets the
   * adapter type be Int?.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "radius")

  /**
   * The capacity 45 is the exact length of the result: 21 characters of prefix, 23 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RoundedBorderDecoration").append(')')
  }

  override fun fromJson(reader: JsonReader): RoundedBorderDecoration {
      reader.beginObject()
      var borderColorTheme: ColorTheme? = null
      var fillColorTheme: ColorTheme? = null
      var insetBreakpoints: List<InsetBreakpoint>? = null
      var insets: BlockInsets? = null
      var radius: Int? = null
      var width: Int? = null
      // Keys may arrive in any order. A key that never appears leaves its variable null, and a
      // repeated key overwrites the earlier value.
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> borderColorTheme = colorThemeAdapter.fromJson(reader)
              1 -> fillColorTheme = colorThemeAdapter.fromJson(reader)
              2 -> insetBreakpoints = insetBreakpointsAdapter.fromJson(reader)
              3 -> insets = insetsAdapter.fromJson(reader)
              4 -> radius = intAdapter.fromJson(reader)
              5 -> width = intAdapter.fromJson(reader)
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return RoundedBorderDecoration(
          borderColorTheme = borderColorTheme,
          fillColorTheme = fillColorTheme,
          insetBreakpoints = insetBreakpoints,
          insets = insets,
          radius = radius,
          width = width
      )
  }

  override fun toJson(writer: JsonWriter, value_: RoundedBorderDecoration?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("borderColorTheme")
      colorThemeAdapter.toJson(writer, value_.borderColorTheme)
      writer.name("fillColorTheme")
      colorThemeAdapter.toJson(writer, value_.fillColorTheme)
      writer.name("insetBreakpoints")
      insetBreakpointsAdapter.toJson(writer, value_.insetBreakpoints)
      writer.name("insets")
      insetsAdapter.toJson(writer, value_.insets)
      writer.name("radius")
      intAdapter.toJson(writer, value_.radius)
      writer.name("width")
      intAdapter.toJson(writer, value_.width)
      writer.endObject()
  }
}
