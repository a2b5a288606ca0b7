/*
 * Wraps the TargetByUrlContent found under the response's top-level "data" key.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TargetByUrlData(
    @Json(name = "data")
    val data: TargetByUrlContent,
)
