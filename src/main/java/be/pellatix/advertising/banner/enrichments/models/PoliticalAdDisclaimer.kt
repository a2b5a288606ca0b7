/*
 * Serializable data holder that pairs a product string with a string-to-string data map.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable

@Serializable
data class PoliticalAdDisclaimer(
    val data: Map<String, String>,
    val product: String,
)
