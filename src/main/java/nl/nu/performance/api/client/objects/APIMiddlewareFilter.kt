/*
 * Holds a middleware filter's single optional flag string, serialized by
 * APIMiddlewareFilterJsonAdapter.
 */
package nl.nu.performance.api.client.objects

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIMiddlewareFilter(@Json(name = "abTestClientFlag") val abTestClientFlag: String?)
