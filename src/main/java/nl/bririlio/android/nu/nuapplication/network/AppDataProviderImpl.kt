/*
 * Supplies per-request data to the performance API client's interceptors: night mode, advertising
 * id, auth header value, consent purposes and consent string, and A/B test headers. Each value is
 * read fresh on every call from the theme helper, the consent provider, the user repository or
 * remote config, and nothing is cached here. The advertising id is gated by ad tracking consent,
 * and the auth token is fetched synchronously.
 */
package nl.bririlio.android.nu.nuapplication.network

import android.content.Context
import android.text.TextUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import nl.nu.android.account.data.UserRepository
import nl.nu.android.configurations.firebase.RemoteConfigData
import nl.nu.android.theme.ThemeHelper
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.performance.api.client.interceptors.AppDataProvider

/**
 * This class will provide global data for the api calls of the performance api client
 *
 * - AdId
 * - PIP
 * - Consent
 * - Consent Categories
 * - Night mode
 * - ABTest Headers
 *
 */
class AppDataProviderImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val remoteConfig: RemoteConfigData,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
    @ApplicationContext private val context: Context
) : AppDataProvider {

    override fun isNightmodeActive(): Boolean {
        return ThemeHelper.isDarkModeEnabled(context)
    }

    override fun provideAdId(): String? {
        // Returns null whenever ad tracking is not enabled, so the advertising id is only handed
        // out with consent.
        return if (consentDataPrivacyGateProvider.isAdTrackingEnabled) {
            consentDataPrivacyGateProvider.advertisingId
        } else {
            null
        }
    }

    override fun provideAuthToken(): String? {
        // runBlocking blocks the calling thread until the repository returns the token, because
        // this method must return a plain value rather than suspend.
        return runBlocking {
            val accessToken = userRepository.getAccessToken(this)
            // A null or empty token gives null, so no auth value is sent; a token "abc" becomes
            // "PIP abc".
            if (!TextUtils.isEmpty(accessToken)) {
                "$PIP_TOKEN_TYPE $accessToken"
            } else {
                null
            }
        }
    }

    override fun provideConsentPurposes(): String? {
        return consentDataPrivacyGateProvider.acceptedCategoriesSeparated
    }

    override fun provideConsentString(): String? {
        return consentDataPrivacyGateProvider.dpgConsentString
    }

    override fun provideABTestHeaders(): Map<String, String> {
        // The A/B test headers are the remote config entries selected by the "abtest" argument.
        return remoteConfig.filterAndMap("abtest")
    }

    companion object {
        private const val PIP_TOKEN_TYPE = "PIP"
    }
}
