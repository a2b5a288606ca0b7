/*
 * Converts InsetBreakpoint to and from JSON objects keyed "insets" and "screenBreakPoint", passing
 * each value to a nested adapter that Moshi resolves once at construction. Reading accepts the
 * keys in any order and leaves absent ones null, while writing always emits both names in a fixed
 * order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import nl.nu.performance.api.client.enums.ScreenBreakPoint

/**
 * Moshi JSON Adapter for [InsetBreakpoint], generated automatically.
 */
@Suppress("unused", "UNCHECKED_CAST")
class InsetBreakpointJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InsetBreakpoint>() {
  /**
   * selectName returns each key's position in this list, so 0 means insets and 1 means
   * screenBreakPoint, and the when branches in fromJson depend on that order.
   */
  private val options = JsonReader.Options.of("insets", "screenBreakPoint")

  private val nullableBlockInsetsAdapter =
      moshi.adapter<BlockInsets?>(BlockInsets::class.java, emptySet(), "insets")

  private val nullableScreenBreakPointAdapter =
      moshi.adapter<ScreenBreakPoint?>(ScreenBreakPoint::class.java, emptySet(), "screenBreakPoint")

  override fun toString(): String = "GeneratedJsonAdapter(${"InsetBreakpoint"})"

  override fun fromJson(reader: JsonReader): InsetBreakpoint {
    var insets: BlockInsets? = null
    var screenBreakPoint: ScreenBreakPoint? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, the last value read wins, because each match simply overwrites
        // the local.
        0 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        1 -> screenBreakPoint = nullableScreenBreakPointAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value must be consumed, or the reader would next try to
          // match the value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InsetBreakpoint(
        insets = insets,
        screenBreakPoint = screenBreakPoint
    )
  }

  override fun toJson(writer: JsonWriter, value_: InsetBreakpoint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("insets")
    nullableBlockInsetsAdapter.toJson(writer, value_.insets)
    writer.name("screenBreakPoint")
    nullableScreenBreakPointAdapter.toJson(writer, value_.screenBreakPoint)
    writer.endObject()
  }
}
