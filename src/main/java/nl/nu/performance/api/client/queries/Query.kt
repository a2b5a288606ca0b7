/*
 * Holds a persisted-query reference: a version number and a hash, written to JSON as "version" and
 * "sha256Hash".
 */
package nl.nu.performance.api.client.queries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "version") val version: Int,
    @Json(name = "sha256Hash") val hash: String
)
