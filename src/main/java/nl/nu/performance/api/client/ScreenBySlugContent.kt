/*
 * Model for a JSON object whose required "screenBySlug" field is read into content as a Screen.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenBySlugContent(
    @Json(name = "screenBySlug")
    val content: Screen
)
