/*
 * Converts an OnboardingScreenFlavor to and from a JSON object with the keys onboardingImage,
 * wallpaperColorTheme and wallpaperImage. Each key is handled by a nullable adapter that Moshi
 * resolves once, when the object is constructed. toJson writes all three keys in a fixed order,
 * including null values, and throws on a null top-level value unless the adapter is wrapped with
 * nullSafe. fromJson fills three locals that start as null, accepts the keys in any order and
 * discards unknown ones.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.ColorTheme
import nl.nu.performance.api.client.objects.OnboardingImage

/**
 * Moshi adapter for [OnboardingScreenFlavor]
 */
class OnboardingScreenFlavorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnboardingScreenFlavor>() {
  /**
   * These key positions are the indices fromJson switches on: onboardingImage is 0,
   * wallpaperColorTheme is 1 and wallpaperImage is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("onboardingImage",
      "wallpaperColorTheme", "wallpaperImage")

  private val nullableOnboardingImageAdapter: JsonAdapter<OnboardingImage?> =
      moshi.adapter(OnboardingImage::class.java, emptySet(), "onboardingImage")

  private val nullableColorThemeAdapter: JsonAdapter<ColorTheme?> =
      moshi.adapter(ColorTheme::class.java, emptySet(), "wallpaperColorTheme")

  /**
   * Image is an interface, so decoding depends on whatever adapter the supplied Moshi instance
   * provides for that type.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "wallpaperImage")

  override fun toString(): String = "GeneratedJsonAdapter(OnboardingScreenFlavor)"

  override fun toJson(writer: JsonWriter, value_: OnboardingScreenFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("onboardingImage")
    nullableOnboardingImageAdapter.toJson(writer, value_.onboardingImage)
    writer.name("wallpaperColorTheme")
    nullableColorThemeAdapter.toJson(writer, value_.wallpaperColorTheme)
    writer.name("wallpaperImage")
    nullableImageAdapter.toJson(writer, value_.wallpaperImage)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): OnboardingScreenFlavor {
    var onboardingImage: OnboardingImage? = null
    var wallpaperColorTheme: ColorTheme? = null
    var wallpaperImage: Image? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> onboardingImage = nullableOnboardingImageAdapter.fromJson(reader)
        1 -> wallpaperColorTheme = nullableColorThemeAdapter.fromJson(reader)
        2 -> wallpaperImage = nullableImageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OnboardingScreenFlavor(
        onboardingImage = onboardingImage,
        wallpaperColorTheme = wallpaperColorTheme,
        wallpaperImage = wallpaperImage
    )
  }
}
