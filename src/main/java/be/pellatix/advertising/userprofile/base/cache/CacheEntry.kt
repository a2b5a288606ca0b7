/*
 * Holds a JSON-serializable cached value, possibly null, with its expiration date as text.
 */
package be.pellatix.advertising.userprofile.base.cache

import kotlinx.serialization.Serializable

@Serializable
data class CacheEntry(
    val value: String?,
    val date: String
)
