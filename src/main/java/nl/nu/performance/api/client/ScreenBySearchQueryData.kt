/*
 * Top-level response body whose "data" object carries the search-query screen.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenBySearchQueryData(
    @Json(name = "data") val data: ScreenBySearchQueryContent
)
