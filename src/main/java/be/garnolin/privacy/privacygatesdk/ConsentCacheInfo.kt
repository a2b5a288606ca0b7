package be.garnolin.privacy.privacygatesdk

import java.util.Date

/**
 * What the cache holds about the stored consent; without an expiration date it counts as expired.
 */
internal data class ConsentCacheInfo(
    val hasValidConsent: Boolean,
    val cacheExpiration: Date?,
    val isAuthenticated: Boolean
) {
    fun isExpired(): Boolean = cacheExpiration?.before(Date()) ?: true
}
