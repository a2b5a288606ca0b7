/*
 * Converts VideoTarget values to and from JSON objects with Moshi; each property goes through an
 * adapter fetched once in the constructor, and several adapters serve more than one field.
 * fromJson reads keys in any order into local variables and builds the VideoTarget after the
 * closing brace, where only url is required, while toJson writes all nine properties in a fixed
 * order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.enums.VideoTargetType
import nl.nu.performance.api.client.interfaces.Target

class VideoTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoTarget>() {
  /**
   * Positions 0 to 8 in this list are the branch numbers in fromJson, so names and branches must
   * change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackers", "url", "videoType",
      "commentsCount", "consentGiven", "failureTarget", "nujijUrl", "shareUrl", "successTarget")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableVideoTargetTypeAdapter: JsonAdapter<VideoTargetType?> =
      moshi.adapter(VideoTargetType::class.java, emptySet(), "videoType")

  /**
   * The boxed Integer type is looked up rather than the primitive int, so a JSON null yields null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "commentsCount")

  /**
   * Boxed Boolean for the same reason, so consentGiven may be null when read and when written.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consentGiven")

  /**
   * Shared by failureTarget and successTarget; since Target is an interface, moshi must hold an
   * adapter for it or constructing this class fails.
   */
  private val nullableTargetAdapter: JsonAdapter<Target?> = moshi.adapter(Target::class.java,
      emptySet(), "failureTarget")

  /**
   * Also serves shareUrl; unlike stringAdapter, it lets either of these URLs be null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nujijUrl")

  /**
   * 33 is the result length: 21 characters of "GeneratedJsonAdapter(", 11 of "VideoTarget" and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoTarget").append(')') }

  override fun fromJson(reader: JsonReader): VideoTarget? {
    var trackers: TargetTrackers? = null
    var url: String? = null
    var videoType: VideoTargetType? = null
    var commentsCount: Int? = null
    var consentGiven: Boolean? = null
    var failureTarget: Target? = null
    var nujijUrl: String? = null
    var shareUrl: String? = null
    var successTarget: Target? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        // An explicit null url fails here, while a missing url is only detected once the whole
        // object has been read.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        2 -> videoType = nullableVideoTargetTypeAdapter.fromJson(reader)
        3 -> commentsCount = nullableIntAdapter.fromJson(reader)
        4 -> consentGiven = nullableBooleanAdapter.fromJson(reader)
        5 -> failureTarget = nullableTargetAdapter.fromJson(reader)
        6 -> nujijUrl = nullableStringAdapter.fromJson(reader)
        7 -> shareUrl = nullableStringAdapter.fromJson(reader)
        8 -> successTarget = nullableTargetAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Without this, the unknown key's value, which may be a nested object or array, would be
          // taken as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VideoTarget(
        trackers = trackers,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        videoType = videoType,
        commentsCount = commentsCount,
        consentGiven = consentGiven,
        failureTarget = failureTarget,
        nujijUrl = nujijUrl,
        shareUrl = shareUrl,
        successTarget = successTarget
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoTarget?) {
    // Null is rejected outright; callers that may pass null need the nullSafe wrapper named in the
    // message.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value.trackers)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("videoType")
    nullableVideoTargetTypeAdapter.toJson(writer, value.videoType)
    writer.name("commentsCount")
    nullableIntAdapter.toJson(writer, value.commentsCount)
    writer.name("consentGiven")
    nullableBooleanAdapter.toJson(writer, value.consentGiven)
    writer.name("failureTarget")
    nullableTargetAdapter.toJson(writer, value.failureTarget)
    writer.name("nujijUrl")
    nullableStringAdapter.toJson(writer, value.nujijUrl)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value.shareUrl)
    writer.name("successTarget")
    nullableTargetAdapter.toJson(writer, value.successTarget)
    writer.endObject()
  }
}
