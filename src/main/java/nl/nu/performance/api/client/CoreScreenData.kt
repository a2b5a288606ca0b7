/*
 * Top-level response wrapper holding the CoreScreenContent found under the JSON key "data".
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoreScreenData(
    @Json(name = "data")
    val data: CoreScreenContent
)
