/*
 * Wraps the Screen found under the JSON key "coreScreen" in a Moshi-mapped value class.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.Screen

@JsonClass(generateAdapter = true)
data class CoreScreenContent(
    @Json(name = "coreScreen")
    val content: Screen
)
