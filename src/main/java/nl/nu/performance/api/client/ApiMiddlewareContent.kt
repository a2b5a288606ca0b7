/*
 * Moshi model for the object holding the apiMiddleware payload, which its adapter requires to be
 * present and non-null.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.APIMiddleware

@JsonClass(generateAdapter = true)
data class ApiMiddlewareContent(
    @Json(name = "apiMiddleware")
    val content: APIMiddleware,
)
