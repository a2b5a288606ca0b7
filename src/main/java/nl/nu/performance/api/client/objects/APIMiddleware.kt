/*
 * Holds one middleware entry read from JSON; only id is required, and Moshi serializes it through
 * APIMiddlewareJsonAdapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMiddleware(
    @Json(name = "id") val id: String,
    @Json(name = "title") val title: String?,
    @Json(name = "filters") val filters: List<APIMiddlewareFilter>?,
    @Json(name = "enabled") val enabled: Boolean?
)
