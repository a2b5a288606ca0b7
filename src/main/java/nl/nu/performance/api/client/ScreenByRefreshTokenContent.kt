/*
 * Holds the Screen that the JSON returns under the "screenByRefreshToken" key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenByRefreshTokenContent(
  @Json(name = "screenByRefreshToken") val content: Screen
)
