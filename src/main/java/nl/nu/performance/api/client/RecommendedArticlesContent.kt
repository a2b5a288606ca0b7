package nl.nu.performance.api.client

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import nl.nu.performance.api.client.objects.BlockPage

/**
 * Content of the recommendedArticles response
 */
@JsonClass(generateAdapter = true)
data class RecommendedArticlesContent(
    @Json(name = "recommendedArticles") val content: BlockPage,
)
