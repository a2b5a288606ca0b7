/*
 * Sets up the shared performance API client each time initNetworkLayer runs. It builds a
 * user-agent interceptor from app and device details and a cookie jar persisted in shared
 * preferences, then passes both with the base URL to PerformanceApiClient.init. The controller
 * holds no state beyond the context and bridge it reads.
 */
package nl.nu.android.network

import android.content.Context
import android.content.res.Resources
import android.os.Build
import java.net.CookieManager
import java.net.CookiePolicy
import net.gotev.cookiestore.SharedPreferencesCookieStore
import net.gotev.cookiestore.okhttp.JavaNetCookieJar
import nl.nu.performance.api.client.PerformanceApiClient
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor
import nl.bririlio.android.nu.LegacyAppCodeBridge
import nl.bririlio.android.nu.theme.ThemeHelper
import okhttp3.CookieJar

class NetworkLayerController(
    private val context: Context,
    private val legacyAppCodeBridge: LegacyAppCodeBridge
) {
    fun initNetworkLayer(performanceApiBaseUrl: String) {
        initPerformanceApiClient(performanceApiBaseUrl)
    }

    private fun initPerformanceApiClient(performanceApiBaseUrl: String) {
        val userAgentInterceptor = generateUserAgentInterceptor()
        val cookieJar = generateCookieJar()
        PerformanceApiClient.init(performanceApiBaseUrl, userAgentInterceptor, cookieJar)
    }

    private fun generateCookieJar(): CookieJar {
        // Cookies are persisted in a shared-preferences store named nu-cookies, so they survive
        // restarts.
        val cookieManager = SharedPreferencesCookieStore(context, "nu-cookies")
        // ACCEPT_ORIGINAL_SERVER drops any cookie whose domain does not match the host that sent
        // it.
        val cookieHandler = CookieManager(cookieManager, CookiePolicy.ACCEPT_ORIGINAL_SERVER)
        return JavaNetCookieJar(cookieHandler)
    }

    private fun generateUserAgentInterceptor(): UserAgentInterceptor {
        return UserAgentInterceptor(
            "9.24.1",
            200077.toString(),
            Build.VERSION.SDK_INT.toString(),
            Resources.getSystem().displayMetrics,
            legacyAppCodeBridge.provideABTestHeaders("abtest"),
            { ThemeHelper.isDarkMode(context) }
        )
    }
}
