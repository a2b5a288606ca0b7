/*
 * Converts SponsoredByTextFlavor to and from a JSON object whose only known key is brandIcon.
 * fromJson reads that key through a nullable Image adapter and skips any other key. toJson writes
 * the key back through the same adapter.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image

class SponsoredByTextFlavorJsonAdapter(moshi: Moshi) : JsonAdapter<SponsoredByTextFlavor>() {
  /**
   * selectName returns 0 for brandIcon and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandIcon")
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter<Image?>(Image::class.java,
      emptySet(), "brandIcon")

  /**
   * An empty object or one without brandIcon gives a flavor whose brandIcon is null.
   */
  override fun fromJson(reader: JsonReader): SponsoredByTextFlavor {
    var brandIcon: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> brandIcon = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SponsoredByTextFlavor(
        brandIcon = brandIcon
    )
  }

  /**
   * brandIcon is written even when null; a null flavor itself throws unless the adapter is wrapped
   * in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: SponsoredByTextFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("brandIcon")
    nullableImageAdapter.toJson(writer, value_.brandIcon)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SponsoredByTextFlavor)"
}
