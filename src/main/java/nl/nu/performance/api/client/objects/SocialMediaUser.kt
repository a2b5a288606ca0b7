package nl.nu.performance.api.client.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user shown in a [SocialMediaBlock].
 */
@JsonClass(generateAdapter = true)
data class SocialMediaUser(
  /**
   * The name of the user of the social media message.
   */
  @Json(name = "name")
  val name: String?,

  /**
   * The avatar of the user.
   */
  @Json(name = "avatar")
  val avatar: String?
)
