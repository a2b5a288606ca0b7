/*
 * Serializable record pairing two arbitrary JSON trees, output and form data, with a required
 * auction id.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Submission(
    val output: JsonElement,
    val formData: JsonElement,
    val auctionId: String
)
