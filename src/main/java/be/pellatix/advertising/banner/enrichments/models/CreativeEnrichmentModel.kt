package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

/**
 * The enrichments of a creative: its leadform, its feed, its political ad disclaimer.
 */
@Serializable
data class CreativeEnrichmentModel(
    val leadgen: Leadgen? = null,
    val feed: FeedEnrichment? = null,
    val politicalAdDisclaimer: PoliticalAdDisclaimer? = null,
)

/**
 * A feed that fills the native ad: its URL and which feed field goes to which ad field.
 */
@Serializable
data class FeedEnrichment(
    val url: String,
    val fieldMapping: Map<String, String> = emptyMap(),
)
