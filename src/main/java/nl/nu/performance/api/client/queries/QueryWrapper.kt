/*
 * Nests a Query one level deeper, under the JSON key "persistedQuery".
 */
package nl.nu.performance.api.client.queries

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryWrapper(
    @Json(name = "persistedQuery") val persistedQuery: Query
)
