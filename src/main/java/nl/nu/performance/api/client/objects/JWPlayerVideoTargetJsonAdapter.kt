/*
 * Reads and writes JWPlayerVideoTarget as a JSON object of eleven keys, holding each value in a
 * local variable while scanning and building the object once the closing brace is read. Only url
 * is required; every other property may be missing or null and then stays null. One nullable
 * string adapter serves all six optional string keys, and the boxed Boolean and Int adapters let
 * isLivestream and commentsCount hold null. toJson emits the keys in the same order as the options
 * list.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import nl.nu.performance.api.client.interfaces.Image

public class JWPlayerVideoTargetJsonAdapter(moshi: Moshi) : JsonAdapter<JWPlayerVideoTarget>() {
  /**
   * Each index here matches a when branch in fromJson; for example, the key title yields 7 and
   * nujijUrl yields 10.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("trackers", "url", "shareUrl",
      "adSectionName", "relatedPlaylist", "isLivestream", "id", "title", "thumbnailMedia",
      "commentsCount", "nujijUrl")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "shareUrl")

  /**
   * javaObjectType asks Moshi for the boxed Boolean type, matching the nullable isLivestream
   * property.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isLivestream")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "thumbnailMedia")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "commentsCount")

  override fun fromJson(reader: JsonReader): JWPlayerVideoTarget {
    var trackers: TargetTrackers? = null
    var url: String? = null
    var shareUrl: String? = null
    var adSectionName: String? = null
    var relatedPlaylist: String? = null
    var isLivestream: Boolean? = null
    var id: String? = null
    var title: String? = null
    var thumbnailMedia: Image? = null
    var commentsCount: Int? = null
    var nujijUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key not
      // in options yields -1.
      when (reader.selectName(options)) {
        0 -> trackers = nullableTargetTrackersAdapter.fromJson(reader)
        // The adapter typed as non-null String can still return null for a JSON null. That null is
        // turned into an error naming url rather than stored.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        2 -> shareUrl = nullableStringAdapter.fromJson(reader)
        3 -> adSectionName = nullableStringAdapter.fromJson(reader)
        4 -> relatedPlaylist = nullableStringAdapter.fromJson(reader)
        5 -> isLivestream = nullableBooleanAdapter.fromJson(reader)
        6 -> id = nullableStringAdapter.fromJson(reader)
        7 -> title = nullableStringAdapter.fromJson(reader)
        8 -> thumbnailMedia = nullableImageAdapter.fromJson(reader)
        9 -> commentsCount = nullableIntAdapter.fromJson(reader)
        10 -> nujijUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unknown name unread, so both the name and its whole value,
          // objects and arrays included, must be consumed before the next hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If url is still null here, the key never appeared, and this is reported separately from an
    // explicit null.
    return JWPlayerVideoTarget(
        trackers = trackers,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        shareUrl = shareUrl,
        adSectionName = adSectionName,
        relatedPlaylist = relatedPlaylist,
        isLivestream = isLivestream,
        id = id,
        title = title,
        thumbnailMedia = thumbnailMedia,
        commentsCount = commentsCount,
        nujijUrl = nujijUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: JWPlayerVideoTarget?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written even when its value is null. Whether such a null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("trackers")
    nullableTargetTrackersAdapter.toJson(writer, value.trackers)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("shareUrl")
    nullableStringAdapter.toJson(writer, value.shareUrl)
    writer.name("adSectionName")
    nullableStringAdapter.toJson(writer, value.adSectionName)
    writer.name("relatedPlaylist")
    nullableStringAdapter.toJson(writer, value.relatedPlaylist)
    writer.name("isLivestream")
    nullableBooleanAdapter.toJson(writer, value.isLivestream)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("thumbnailMedia")
    nullableImageAdapter.toJson(writer, value.thumbnailMedia)
    writer.name("commentsCount")
    nullableIntAdapter.toJson(writer, value.commentsCount)
    writer.name("nujijUrl")
    nullableStringAdapter.toJson(writer, value.nujijUrl)
    writer.endObject()
  }

  /**
   * The capacity is 41 again because JWPlayerVideoTarget also has 19 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("JWPlayerVideoTarget")
      append(')')
  }
}
