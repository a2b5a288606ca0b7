/*
 * Holds the one BlockPage a reply carries under recommendationsByArticleID; the field may not be
 * null.
 */
package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.BlockPage

@JsonClass(generateAdapter = true)
data class RecommendationsByArticleIDContent(
    @Json(name = "recommendationsByArticleID")
    val content: BlockPage
)
