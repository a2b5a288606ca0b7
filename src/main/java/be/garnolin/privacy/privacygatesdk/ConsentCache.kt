package be.garnolin.privacy.privacygatesdk

import be.garnolin.privacy.privacygatesdk.client.consent.ConsentClient
import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.observability.MetricsService

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * All fetches share one mutex, so concurrent callers read and write the cache one at a time.
 */
internal class ConsentCache(
    private val integratorId: String,
    private val consentRepository: ConsentRepository,
    private val consentClient: ConsentClient,
    private val configService: ConfigService,
    private val metricsService: MetricsService
) {
    private val mutex: Mutex = Mutex()

    init {
        // The first run stores a placeholder, giving failed fetches a cached fallback.
        val consentCacheExists = consentRepository.fetchConsentCacheInfo() != null
        if (!consentCacheExists) {
            cacheMinimalConsent()
        }
    }

    /**
     * Retrieve consent from cache or fetch new consent if cache is invalid
     * @return returns the consent if it is available in the cache. Otherwise returns the fetched consent
     */
    suspend fun getConsent(consentId: String, accessToken: String?): ConsentCacheInfo =
        fetchConsent(consentId, useCache = true, accessToken)

    /**
     * Should only be used when user explicitly requests to fetch new consent
     * @return fetched consent if request was successful. Otherwise keeps and returns the current consent
     */
    suspend fun refreshConsent(consentId: String, accessToken: String?): ConsentCacheInfo =
        fetchConsent(consentId, useCache = false, accessToken)

    fun cacheMinimalConsent(): ConsentForStorage {
        val minimalConsent = ConsentForStorage.createMinimalConsent()
        // The expiration is a minute in the past, so this entry is only a placeholder until a
        // fetch replaces it.
        val cacheExpiration = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }.time
        consentRepository.saveConsent(minimalConsent, cacheExpiration)
        return minimalConsent
    }

    private suspend fun fetchConsent(consentId: String, useCache: Boolean, accessToken: String?): ConsentCacheInfo =
        mutex.withLock {
            val cachedConsent = consentRepository.fetchConsentCacheInfo()
            // Fetch when a refresh is forced, nothing is cached, the entry expired, or login state
            // changed since caching.
            if (!useCache || cachedConsent == null || cachedConsent.isExpired() || shouldSkipCacheAfterLoginOrLogout(accessToken, cachedConsent)) {
                val consentCacheInfo = doFetchConsent(consentId, accessToken)
                // A failed fetch falls back to the stale entry, then to a valid unauthenticated
                // default; a fetched invalid consent is returned as is.
                consentCacheInfo ?: cachedConsent ?: ConsentCacheInfo(
                    hasValidConsent = true,
                    cacheExpiration = null,
                    isAuthenticated = false
                )
            } else {
                cachedConsent
            }
        }

    // if accessToken is not null but cache does not have authentication set, skip cache
    // if accessToken is null, but cache does have authentication set, skip cache
    private fun shouldSkipCacheAfterLoginOrLogout(accessToken: String?, cachedConsent: ConsentCacheInfo): Boolean {
        // A blank token counts as logged out.
        val accessTokenIsAvailable = !accessToken.isNullOrBlank()
        return accessTokenIsAvailable != cachedConsent.isAuthenticated
    }

    private suspend fun doFetchConsent(consentId: String, accessToken: String?): ConsentCacheInfo? {
        try {
            val apiConsent = consentClient.fetch(consentId, integratorId, accessToken)
            val expirationDate = calculateExpirationDate()

            // Invalid consent is never cached, so every call fetches again until it is valid.
            if (apiConsent.hasValidConsent) {
                return consentRepository.saveConsent(apiConsent, expirationDate)
            }
            return ConsentCacheInfo(
                hasValidConsent = false,
                cacheExpiration = null,
                isAuthenticated = false
            )
        } catch (exception: Exception) {
            // Returning null lets the caller fall back to the cached entry.
            metricsService.countError(ErrorMessage.NO_CONSENT_FETCHED_ERROR, exception)
        }
        return null
    }

    /**
     * Now plus cacheDuration seconds, e.g. 300 gives five minutes ahead.
     */
    private fun calculateExpirationDate(): Date {
        return Calendar.getInstance().apply {
            add(Calendar.SECOND, configService.cacheDuration)
        }.time
    }
}
