/*
 * Converts a JWPlayerFlavor to and from a JSON object with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per property type. fromJson matches each key to its index in
 * options, passes the value to the delegate for that index and builds the object once the object
 * closes. toJson writes all nine keys in a fixed order through the same delegates. The order of
 * names in options must match the numbered branches in fromJson.
 */
package nl.nu.performance.api.client.unions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import nl.nu.performance.api.client.enums.Orientation
import nl.nu.performance.api.client.interfaces.Image
import nl.nu.performance.api.client.objects.JWPlayerCommentsButton
import nl.nu.performance.api.client.objects.JWPlayerShareButton
import nl.nu.performance.api.client.objects.JWPlayerToggleCaptionButton

class JWPlayerFlavorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JWPlayerFlavor>() {
  /**
   * selectName returns a position in this list, so adSectionName is 0 and toggleCaptionButton is
   * 8; reordering these names without renumbering the when branches would put values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("adSectionName", "commentsButton",
      "disableAds", "orientation", "pauseIcon", "playIcon", "playlist", "shareButton",
      "toggleCaptionButton")

  /**
   * One String adapter serves both adSectionName and playlist, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "adSectionName")

  private val nullableJWPlayerCommentsButtonAdapter: JsonAdapter<JWPlayerCommentsButton?> =
      moshi.adapter(JWPlayerCommentsButton::class.java, emptySet(), "commentsButton")

  /**
   * javaObjectType asks for the boxed Boolean rather than the primitive, matching the nullable
   * Boolean? type of disableAds.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "disableAds")

  private val nullableOrientationAdapter: JsonAdapter<Orientation?> =
      moshi.adapter(Orientation::class.java, emptySet(), "orientation")

  /**
   * Shared by pauseIcon and playIcon; how an Image is read or written depends on the adapter Moshi
   * supplies for that interface.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "pauseIcon")

  private val nullableJWPlayerShareButtonAdapter: JsonAdapter<JWPlayerShareButton?> =
      moshi.adapter(JWPlayerShareButton::class.java, emptySet(), "shareButton")

  private val nullableJWPlayerToggleCaptionButtonAdapter:
      JsonAdapter<JWPlayerToggleCaptionButton?> = moshi.adapter(JWPlayerToggleCaptionButton::class.java,
      emptySet(), "toggleCaptionButton")

  /**
   * The capacity 36 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 14 for "JWPlayerFlavor" and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("JWPlayerFlavor").append(')')
  }

  override fun fromJson(reader: JsonReader): JWPlayerFlavor {
    // Every property starts as null, so a key missing from the JSON leaves its property null, and
    // a key that appears twice keeps the last value read.
    var adSectionName: String? = null
    var commentsButton: JWPlayerCommentsButton? = null
    var disableAds: Boolean? = null
    var orientation: Orientation? = null
    var pauseIcon: Image? = null
    var playIcon: Image? = null
    var playlist: String? = null
    var shareButton: JWPlayerShareButton? = null
    var toggleCaptionButton: JWPlayerToggleCaptionButton? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key that is not in options.
      when (reader.selectName(options)) {
        0 -> adSectionName = nullableStringAdapter.fromJson(reader)
        1 -> commentsButton = nullableJWPlayerCommentsButtonAdapter.fromJson(reader)
        2 -> disableAds = nullableBooleanAdapter.fromJson(reader)
        3 -> orientation = nullableOrientationAdapter.fromJson(reader)
        4 -> pauseIcon = nullableImageAdapter.fromJson(reader)
        5 -> playIcon = nullableImageAdapter.fromJson(reader)
        6 -> playlist = nullableStringAdapter.fromJson(reader)
        7 -> shareButton = nullableJWPlayerShareButtonAdapter.fromJson(reader)
        8 -> toggleCaptionButton = nullableJWPlayerToggleCaptionButtonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, including any nested object or array, so unknown keys
          // never break parsing.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is left just past this object for the caller.
    reader.endObject()
    return JWPlayerFlavor(
        adSectionName = adSectionName,
        commentsButton = commentsButton,
        disableAds = disableAds,
        orientation = orientation,
        pauseIcon = pauseIcon,
        playIcon = playIcon,
        playlist = playlist,
        shareButton = shareButton,
        toggleCaptionButton = toggleCaptionButton
    )
  }

  /**
   * Keys are always written in this fixed order, whatever order they had when read.
   */
  override fun toJson(writer: JsonWriter, value_: JWPlayerFlavor?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("adSectionName")
    nullableStringAdapter.toJson(writer, value_.adSectionName)
    writer.name("commentsButton")
    nullableJWPlayerCommentsButtonAdapter.toJson(writer, value_.commentsButton)
    writer.name("disableAds")
    nullableBooleanAdapter.toJson(writer, value_.disableAds)
    writer.name("orientation")
    nullableOrientationAdapter.toJson(writer, value_.orientation)
    writer.name("pauseIcon")
    nullableImageAdapter.toJson(writer, value_.pauseIcon)
    writer.name("playIcon")
    nullableImageAdapter.toJson(writer, value_.playIcon)
    writer.name("playlist")
    nullableStringAdapter.toJson(writer, value_.playlist)
    writer.name("shareButton")
    nullableJWPlayerShareButtonAdapter.toJson(writer, value_.shareButton)
    writer.name("toggleCaptionButton")
    nullableJWPlayerToggleCaptionButtonAdapter.toJson(writer, value_.toggleCaptionButton)
    writer.endObject()
  }
}
