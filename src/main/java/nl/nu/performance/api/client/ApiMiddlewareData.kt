/*
 * Moshi model for the response envelope whose data field wraps ApiMiddlewareContent.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiMiddlewareData(
        @Json(name = "data")
    val data: ApiMiddlewareContent,
)
