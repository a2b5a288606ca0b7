/*
 * Reads and writes AudioTarget as a JSON object of eleven members, passing each member to a nested
 * adapter that Moshi resolves once in the constructor and that every call reuses. Only url is
 * required: it must be present and non-null, while every other member may be missing or null and
 * then stays null. Both methods run inside reader.run or writer.run, so the bare calls such as
 * beginObject or name go to that reader or writer. Writing emits all eleven names in one fixed
 * order, whatever order the input had.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.interfaces.Image

class AudioTargetJsonAdapter(moshi: Moshi) : JsonAdapter<AudioTarget>() {
  /**
   * Each name's position here is the index that selectName returns and that the when branches in
   * fromJson match, so reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "trackers",
      "url",
      "id",
      "audioType",
      "title",
      "audioId",
      "shareUrl",
      "createdAt",
      "updatedAt",
      "duration",
      "thumbnailMedia")

  private val nullableTargetTrackersAdapter: JsonAdapter<TargetTrackers?> =
      moshi.adapter(TargetTrackers::class.java, emptySet(), "trackers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  /**
   * Shared by all seven optional string members; the "id" argument only names the first property
   * that uses it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Int::class.javaObjectType asks for the boxed integer type, so a JSON null can arrive as a
   * Kotlin null instead of a primitive.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

  private val nullableImageAdapter: JsonAdapter<Image?> =
      moshi.adapter(Image::class.java, emptySet(), "thumbnailMedia")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AudioTarget").append(')') }

  public override fun fromJson(reader: JsonReader): AudioTarget = reader.run {
    var trackers: TargetTrackers? = null
    var url: String? = null
    var id: String? = null
    var audioType: String? = null
    var title: String? = null
    var audioId: String? = null
    var shareUrl: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var duration: Int? = null
    var thumbnailMedia: Image? = null
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> trackers = nullableTargetTrackersAdapter.fromJson(this)
        1 -> {
          // An explicit JSON null for url fails here at once, and the error names both the
          // property and the JSON key.
          url = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("url", "url", this)
        }
        2 -> id = nullableStringAdapter.fromJson(this)
        3 -> audioType = nullableStringAdapter.fromJson(this)
        4 -> title = nullableStringAdapter.fromJson(this)
        5 -> audioId = nullableStringAdapter.fromJson(this)
        6 -> shareUrl = nullableStringAdapter.fromJson(this)
        7 -> createdAt = nullableStringAdapter.fromJson(this)
        8 -> updatedAt = nullableStringAdapter.fromJson(this)
        9 -> duration = nullableIntAdapter.fromJson(this)
        10 -> thumbnailMedia = nullableImageAdapter.fromJson(this)
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // A url that never appeared is detected only now, after the closing brace. For example,
    // {"id":"a"} reads fully and then throws the missing-property error for url. A key that
    // appears twice keeps the last value read.
    AudioTarget(
        trackers = trackers,
        url = url ?: throw Util.missingProperty("url", "url", this),
        id = id,
        audioType = audioType,
        title = title,
        audioId = audioId,
        shareUrl = shareUrl,
        createdAt = createdAt,
        updatedAt = updatedAt,
        duration = duration,
        thumbnailMedia = thumbnailMedia
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: AudioTarget?): Unit = writer.run {
    // A null AudioTarget is rejected rather than written as JSON null; a caller who needs null
    // output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("trackers")
    nullableTargetTrackersAdapter.toJson(this, value.trackers)
    name("url")
    stringAdapter.toJson(this, value.url)
    name("id")
    nullableStringAdapter.toJson(this, value.id)
    name("audioType")
    nullableStringAdapter.toJson(this, value.audioType)
    name("title")
    nullableStringAdapter.toJson(this, value.title)
    name("audioId")
    nullableStringAdapter.toJson(this, value.audioId)
    name("shareUrl")
    nullableStringAdapter.toJson(this, value.shareUrl)
    name("createdAt")
    nullableStringAdapter.toJson(this, value.createdAt)
    name("updatedAt")
    nullableStringAdapter.toJson(this, value.updatedAt)
    name("duration")
    nullableIntAdapter.toJson(this, value.duration)
    name("thumbnailMedia")
    nullableImageAdapter.toJson(this, value.thumbnailMedia)
    endObject()
  }
}
