/*
 * Model for a JSON object whose required "screenByUrl" field is read into content as a Screen.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenByUrlContent(
    @Json(name = "screenByUrl")
    val content: Screen
)
