/*
 * Moshi model for an object whose "screenByEntryPoint" field holds a non-null Screen.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenByEntryPointContent(
    @Json(name = "screenByEntryPoint")
    val content: Screen
)
