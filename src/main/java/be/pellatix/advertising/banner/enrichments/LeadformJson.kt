/*
 * Shared Json setup that ignores unknown keys, reads leniently, coerces invalid input to defaults
 * and encodes defaults.
 */
package be.pellatix.advertising.banner.enrichments

import kotlinx.serialization.json.Json

public object LeadformJson {
    
    public val json: Json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
        useAlternativeNames = false
        isLenient = true
        coerceInputValues = true
    }
    
}
