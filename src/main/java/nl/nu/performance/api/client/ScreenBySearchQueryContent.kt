/*
 * Maps the search response's "screenBySearchQuery" field onto the content Screen.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class ScreenBySearchQueryContent(
    @Json(name = "screenBySearchQuery") val content: Screen
)
