/*
 * Serializable record of string-keyed data, a JSON output and an optional submit URL, with a
 * derived display name.
 */
package be.pellatix.advertising.banner.enrichments.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class Leadgen(
    val product: String? = null,
    val template: String? = null,
    val data: Map<String, String>,
    val output: JsonElement,
    val submitUrl: String? = null
) {
    /**
     * Uses product if it is not null, even when empty; otherwise template, or "" when both are
     * null.
     */
    val productName: String get() = product ?: template.orEmpty()
}
