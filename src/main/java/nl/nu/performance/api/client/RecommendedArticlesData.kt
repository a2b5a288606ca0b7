/*
 * Holds the data envelope around RecommendedArticlesContent, mapped from the JSON key data.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendedArticlesData(
    @Json(name = "data") val data: RecommendedArticlesContent,
)
