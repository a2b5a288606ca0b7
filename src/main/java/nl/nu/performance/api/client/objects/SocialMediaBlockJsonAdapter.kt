/*
 * Converts a SocialMediaBlock to and from a JSON object using Moshi adapters looked up once at
 * construction, one per property type, some shared by several properties. fromJson matches each
 * key against the options table, fills one local per property, skips unknown keys and then calls
 * the constructor, where only id is required. toJson writes all fourteen properties in that same
 * table order.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.nu.performance.api.client.enums.ImageStyle
import nl.nu.performance.api.client.enums.SectionType
import nl.nu.performance.api.client.enums.SocialMediaType
import nl.nu.performance.api.client.interfaces.Image

/**
 * A [JsonAdapter] for [SocialMediaBlock] with [Moshi].
 */
class SocialMediaBlockJsonAdapter(moshi: Moshi) : JsonAdapter<SocialMediaBlock>() {
  /**
   * Each name's position here is the number selectName returns for it in fromJson, so adding,
   * removing or reordering a name shifts every later branch; for example "likes" is index 9.
   * Matching is exact, so "Likes" falls to the -1 branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "readStateId",
      "trackers",
      "insets",
      "user",
      "text",
      "publishedAt",
      "url",
      "replies",
      "likes",
      "image",
      "imageStyle",
      "socialMediaType",
      "section")

  /**
   * Used for id only; a JSON null read through it comes back as null, which fromJson rejects.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by readStateId, text, publishedAt and url; the "readStateId" label only names the
   * property in lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "readStateId")

  private val nullableBlockTrackersAdapter: JsonAdapter<BlockTrackers?> =
      moshi.adapter(BlockTrackers::class.java, emptySet(), "trackers")

  private val nullableBlockInsetsAdapter: JsonAdapter<BlockInsets?> =
      moshi.adapter(BlockInsets::class.java, emptySet(), "insets")

  private val nullableSocialMediaUserAdapter: JsonAdapter<SocialMediaUser?> =
      moshi.adapter(SocialMediaUser::class.java, emptySet(), "user")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null becomes a null Int instead
   * of an error; shared by replies and likes.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "replies")

  /**
   * Image is an interface, so constructing this adapter fails unless the given Moshi can supply an
   * adapter for it.
   */
  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "image")

  private val nullableImageStyleAdapter: JsonAdapter<ImageStyle?> =
      moshi.adapter(ImageStyle::class.java, emptySet(), "imageStyle")

  private val nullableSocialMediaTypeAdapter: JsonAdapter<SocialMediaType?> =
      moshi.adapter(SocialMediaType::class.java, emptySet(), "socialMediaType")

  private val nullableSectionTypeAdapter: JsonAdapter<SectionType?> =
      moshi.adapter(SectionType::class.java, emptySet(), "section")

  /**
   * 38 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 16 for the type name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("SocialMediaBlock").append(')')
  }

  /**
   * Absent keys leave their local null, and a repeated key keeps its last value;
   * {"id":"a","likes":3,"x":true} gives id "a", likes 3, all else null, with "x" skipped.
   */
  override fun fromJson(reader: JsonReader): SocialMediaBlock {
    var id: String? = null
    var readStateId: String? = null
    var trackers: BlockTrackers? = null
    var insets: BlockInsets? = null
    var user: SocialMediaUser? = null
    var text: String? = null
    var publishedAt: String? = null
    var url: String? = null
    var replies: Int? = null
    var likes: Int? = null
    var image: nl.nu.performance.api.client.interfaces.Image? = null
    var imageStyle: ImageStyle? = null
    var socialMediaType: SocialMediaType? = null
    var section: SectionType? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present but null id fails here, apart from the missing-key error after the loop.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> readStateId = nullableStringAdapter.fromJson(reader)
        2 -> trackers = nullableBlockTrackersAdapter.fromJson(reader)
        3 -> insets = nullableBlockInsetsAdapter.fromJson(reader)
        4 -> user = nullableSocialMediaUserAdapter.fromJson(reader)
        5 -> text = nullableStringAdapter.fromJson(reader)
        6 -> publishedAt = nullableStringAdapter.fromJson(reader)
        7 -> url = nullableStringAdapter.fromJson(reader)
        8 -> replies = nullableIntAdapter.fromJson(reader)
        9 -> likes = nullableIntAdapter.fromJson(reader)
        10 -> image = nullableImageAdapter.fromJson(reader)
        11 -> imageStyle = nullableImageStyleAdapter.fromJson(reader)
        12 -> socialMediaType = nullableSocialMediaTypeAdapter.fromJson(reader)
        13 -> section = nullableSectionTypeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming both name and value keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is checked only after the loop because keys may arrive in any order.
    return SocialMediaBlock(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        readStateId = readStateId,
        trackers = trackers,
        insets = insets,
        user = user,
        text = text,
        publishedAt = publishedAt,
        url = url,
        replies = replies,
        likes = likes,
        image = image,
        imageStyle = imageStyle,
        socialMediaType = socialMediaType,
        section = section
    )
  }

  override fun toJson(writer: JsonWriter, value: SocialMediaBlock?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their adapters; whether they appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("readStateId")
    nullableStringAdapter.toJson(writer, value.readStateId)
    writer.name("trackers")
    nullableBlockTrackersAdapter.toJson(writer, value.trackers)
    writer.name("insets")
    nullableBlockInsetsAdapter.toJson(writer, value.insets)
    writer.name("user")
    nullableSocialMediaUserAdapter.toJson(writer, value.user)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value.text)
    writer.name("publishedAt")
    nullableStringAdapter.toJson(writer, value.publishedAt)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("replies")
    nullableIntAdapter.toJson(writer, value.replies)
    writer.name("likes")
    nullableIntAdapter.toJson(writer, value.likes)
    writer.name("image")
    nullableImageAdapter.toJson(writer, value.image)
    writer.name("imageStyle")
    nullableImageStyleAdapter.toJson(writer, value.imageStyle)
    writer.name("socialMediaType")
    nullableSocialMediaTypeAdapter.toJson(writer, value.socialMediaType)
    writer.name("section")
    nullableSectionTypeAdapter.toJson(writer, value.section)
    writer.endObject()
  }
}
