/*
 * Fetches the SDK's remote configuration over HTTP and turns any failure into a null result plus
 * an error metric. The Retrofit adapter is built once per client, and fetch runs it on the IO
 * dispatcher under a time limit.
 */
package be.garnolin.privacy.privacygatesdk.client.config

import android.util.Log
import be.garnolin.privacy.privacygatesdk.client.metrics.ErrorMessage
import be.garnolin.privacy.privacygatesdk.observability.MetricsService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class ConfigClient(
    private val timeout: Long = 10_000L,
    private val metricsService: MetricsService
) {
    /**
     * When this system property is set, it replaces the default host.
     */
    private val baseUrl = System.getProperty("privacygate.base.url") ?: "https://static.privacy-config.example"

    private val configClientAdapter = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient().newBuilder().build())
        .build()
        .create(ConfigClientAdapter::class.java)

    suspend fun fetch(): FetchConfigResponse? = try {
        withContext(Dispatchers.IO) {
            // The timeout defaults to ten seconds; if it expires, the exception is caught below
            // and fetch returns null.
            withTimeout(timeout) {
                Log.d("PRIVACY_GATE_SDK", "Fetching external config")
                configClientAdapter.fetchConfig()
            }
        }
    } catch (e: Exception) {
        // Failures are logged and counted but never rethrown, so callers must handle a null
        // config.
        Log.w("PRIVACY_GATE_SDK", "error fetching external config", e)
        metricsService.countError(ErrorMessage.FAILED_TO_FETCH_SDK_CONFIG, e)
        null
    }
}
