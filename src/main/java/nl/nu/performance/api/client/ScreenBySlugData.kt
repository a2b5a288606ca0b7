/*
 * Top-level response model whose required "data" field holds a ScreenBySlugContent.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenBySlugData(
    @Json(name = "data")
    val data: ScreenBySlugContent
)
