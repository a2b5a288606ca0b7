/*
 * Moshi model for the top-level "data" object of a screen-by-URL response.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenByUrlData(
    @Json(name = "data")
    val data: ScreenByUrlContent
)
