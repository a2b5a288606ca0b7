/*
 * Converts HeaderButton to and from JSON with Moshi, handing each field to the Image and Target
 * adapters that are looked up once when the adapter is built. Reading accepts the keys in any
 * order, leaves absent keys as null and skips unknown ones. Writing always emits both keys, even
 * when their values are null.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.interfaces.Target

class HeaderButtonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeaderButton>() {
  /**
   * selectName returns the index in this list, so 0 means "image", 1 means "target" and -1 means
   * any other key; the when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "target")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "target")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HeaderButton").append(')')
    }

  override fun fromJson(reader: JsonReader): HeaderButton {
    var image: Image? = null
    var target: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> image = nullableImageAdapter.fromJson(reader)
        1 -> target = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also discards a nested object or array, which keeps the reader aligned on
          // the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HeaderButton(
        image = image,
        target = target
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeaderButton?) {
    // A null HeaderButton cannot be written directly; a nullSafe() wrapper handles that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableImageAdapter.toJson(writer, value_.image)
    writer.name("target")
    nullableTargetAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
