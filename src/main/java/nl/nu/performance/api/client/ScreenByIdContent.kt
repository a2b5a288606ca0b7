/*
 * Wraps the Screen found under the "screenById" key and exposes it to Kotlin as content.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenByIdContent(
  @Json(name = "screenById") val content: Screen
)
