/*
 * Keeps the SDK's timeouts and cache duration in the default shared preferences. Each getter reads
 * the stored value on every call, falling back to 3000 or 300. Construction starts one background
 * fetch that writes fetched values back. Until that fetch finishes, getters return the defaults or
 * values stored earlier.
 */
package be.garnolin.privacy.privacygatesdk

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.preference.PreferenceManager

import be.garnolin.privacy.privacygatesdk.client.config.ConfigClient

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

internal class ConfigService(
    private val configClient: ConfigClient,
    context: Context,
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default + exceptionHandler)
) {
    private val mutex = Mutex()

    private val preferenceManager: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    val fetchConsentTimeout: Long
        get() = preferenceManager.getLong("dpg-pg-sdk-config-fetch-consent-timeout", 3000L)

    val webViewTimeout: Long
        get() = preferenceManager.getLong("dpg-pg-sdk-config-webview-timeout", 3000L)

    val cacheDuration: Int
        get() = preferenceManager.getInt("dpg-pg-sdk-config-cache-duration", 300)

    init {
        refreshConfig()
    }

    private fun refreshConfig() {
        coroutineScope.launch {
            try {
                mutex.withLock {
                    // If the fetch exceeds 30000 ms, withTimeout throws an Exception subtype,
                    // which the catch below logs.
                    withTimeout(30000L) {
                        val result = configClient.fetch()
                        // A null result leaves every stored value unchanged.
                        if (result != null) {
                            // All four values go in one edit, and apply persists them
                            // asynchronously.
                            preferenceManager.edit()
                                .putLong("dpg-pg-sdk-config-fetch-consent-timeout", result.fetchConsentTimeout)
                                .putLong(
                                    "dpg-pg-sdk-config-fetch-integrator-config-timeout",
                                    result.fetchIntegratorConfigTimeout
                                )
                                .putLong("dpg-pg-sdk-config-webview-timeout", result.webViewTimeout)
                                .putInt("dpg-pg-sdk-config-cache-duration", result.cacheDuration)
                                .apply()
                        }
                    }
                }
            } catch (exception: Exception) {
                // Failures, timeouts included, are only logged; nothing retries, so the next
                // refresh happens only when another instance is constructed.
                Log.w("PRIVACY_GATE_SDK", "Refreshing config failed", exception)
            }
        }
    }
}
