/*
 * Fetches the consent record for a consent ID and integrator ID and wraps the response in
 * ConsentForStorage. The call runs on the IO dispatcher under a timeout taken from ConfigService.
 * It sends the device API level, a fixed SDK version and projection, and an optional token as a
 * cookie. Unlike the config fetch, failures are logged and counted, then rethrown, so callers see
 * the exception.
 */
package be.garnolin.privacy.privacygatesdk.client.consent

import android.util.Log
import be.garnolin.privacy.privacygatesdk.ConfigService
import be.garnolin.privacy.privacygatesdk.ConsentForStorage
import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.observability.MetricsService
import be.garnolin.privacy.privacygatesdk.observability.getDeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ConsentClient(
    private val configService: ConfigService,
    private val metricsService: MetricsService
) {
    /**
     * This reads the same property as ConfigClient, so setting it points both clients at one host.
     */
    private val baseUrl = System.getProperty("privacygate.base.url") ?: "https://api.privacy-consent.example"
    private val consentClientAdapter = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient().newBuilder().build())
        .build()
        .create(ConsentClientAdapter::class.java)

    suspend fun fetch(consentId: String, integratorId: String, accessToken: String?): ConsentForStorage = try {
        withContext(Dispatchers.IO) {
            // The timeout is read each time fetch runs, not fixed when the client is built.
            withTimeout(configService.fetchConsentTimeout) {
                Log.d("PRIVACY_GATE_SDK", "Fetching consent for consentId: $consentId")
                // Only the token's presence is logged, never its value.
                Log.d("PRIVACY_GATE_SDK", "Fetching consent with accessToken present: ${accessToken != null}")
                val androidApiLevel = getDeviceInfo().androidApiLevel
                // With a null token the Cookie header is sent as an empty string rather than left
                // out.
                val cookieHeader = createCookieHeader(accessToken)

                consentClientAdapter.fetchConsent(
                    authId = consentId,
                    integratorId = integratorId,
                    apiLevel = androidApiLevel,
                    sdkVersion = "2.9.1",
                    projection = "mobile-sdk",
                    cookieHeader = cookieHeader,
                ).let {
                    ConsentForStorage(it)
                }
            }
        }
    } catch (e: Exception) {
        Log.w("PRIVACY_GATE_SDK", "error fetching consent", e)
        metricsService.countError(ErrorMessage.FAILED_TO_FETCH_ERROR, e)
        // Rethrowing after the metric means timeouts and HTTP errors reach the caller.
        throw e
    }

    // Put the accessToken in a Cookie header; empty when there is no token.
    private fun createCookieHeader(accessToken: String?): String {
        // For example, token "abc" gives "dpg-component-at=abc".
        return accessToken?.let {
            "dpg-component-at=$accessToken"
        } ?: ""
    }
}
