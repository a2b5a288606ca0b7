package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.enums.VideoTargetType

class VideoTargetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoTarget>() {
  /**
   * Each name's index is the branch number in fromJson, so keep both in step when adding or
   * reordering.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackers", "url", "videoType")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableVideoTargetTypeAdapter: JsonAdapter<VideoTargetType?> =
      moshi.adapter(VideoTargetType::class.java, emptySet(), "videoType")

  /**
   * 33 = 21 for "GeneratedJsonAdapter(" + 11 for "VideoTarget" + 1 for ')'.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoTarget").append(')') }

  override fun fromJson(reader: JsonReader): VideoTarget? {
    var trackers: TargetTrackers? = null
    var url: String? = null
    var videoType: VideoTargetType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        2 -> videoType = nullableVideoTargetTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown fields are skipped name and value together, so extra input keys never fail the
          // parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // url is the only required field. trackers and videoType stay null when absent or explicitly
    // null.
    return VideoTarget(
        trackers = trackers,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        videoType = videoType
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoTarget?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields are still handed to their adapters. Whether the name is then emitted depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value.trackers)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("videoType")
    nullableVideoTargetTypeAdapter.toJson(writer, value.videoType)
    writer.endObject()
  }
}
