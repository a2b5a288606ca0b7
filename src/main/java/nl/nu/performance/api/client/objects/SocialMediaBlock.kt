/*
 * Models a block that shows a social media post: author, text, counts, image and section. Its JSON
 * keys equal the property names. It also fills four of the base Block's thirteen constructor
 * arguments.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.enums.ImageStyle
import nl.nu.performance.api.client.enums.SectionType
import nl.nu.performance.api.client.enums.SocialMediaType
import nl.nu.performance.api.client.interfaces.Block
import nl.nu.performance.api.client.interfaces.Image

/**
 * Passes id, insets, readStateId and trackers on to Block in fixed positions, with null in the
 * other nine. Moshi generates this class's adapter, so a missing or null id fails decoding, while
 * every other field may be null.
 */
@JsonClass(generateAdapter = true)
data class SocialMediaBlock(
  @Json(name = "id") override val id: String,
  @Json(name = "readStateId") override val readStateId: String?,
  @Json(name = "trackers") override val trackers: BlockTrackers?,
  @Json(name = "insets") override val insets: BlockInsets?,
  @Json(name = "user") val user: SocialMediaUser?,
  @Json(name = "text") val text: String?,
  @Json(name = "publishedAt") val publishedAt: String?,
  @Json(name = "url") val url: String?,
  @Json(name = "replies") val replies: Int?,
  @Json(name = "likes") val likes: Int?,
  @Json(name = "image") val image: Image?,
  @Json(name = "imageStyle") val imageStyle: ImageStyle?,
  @Json(name = "socialMediaType") val socialMediaType: SocialMediaType?,
  @Json(name = "section") val section: SectionType?
) : Block(null, null, null, null, null, null, id, null, insets, readStateId, null, null, trackers)
