/*
 * Moshi-serialized wrapper whose single required "data" field holds ScreenContent.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenData(
    @Json(name = "data")
    val data: ScreenContent
)
