/*
 * Adds the user-agent and app-state headers to each outgoing OkHttp request. It queries
 * AppDataProvider again on every request, so the header values follow the latest state.
 */
package nl.nu.performance.api.client.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(
    private val appDataProvider: AppDataProvider,
    private val userAgentGenerator: UserAgentGenerator,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().apply {
                // header() replaces any user-agent already set on the request instead of adding a
                // second one.
                header("user-agent", userAgentGenerator.generate())
                // The provider map is read twice here, once for the check and once for the value.
                // An empty map sends no x-ab header.
                if (getABTestHeaders().isNotEmpty()) header("x-ab", getABTestHeaders())
                // Unlike the headers below, an empty ad id is still sent; only null is skipped.
                appDataProvider.provideAdId()?.let { header("x-adid", it) }
                appDataProvider.provideAuthToken()?.let { if (it.isNotEmpty()) header("Authorization", it) }
                appDataProvider.provideConsentString()?.let { if (it.isNotEmpty()) header("x-consent", it) }
                appDataProvider.provideConsentPurposes()?.let { if(it.isNotEmpty()) header("x-consent-purposes", it) }
            }.build()
        )
    }

    /**
     * Pairs are joined as key=value with ';' in the map's iteration order; for example, {a=1, b=2}
     * gives a=1;b=2.
     */
    private fun getABTestHeaders(): String {
        return appDataProvider.provideABTestHeaders()
            .map { (key, value) -> "$key=$value" }
            .joinToString(separator = ";")
    }

    companion object {
        const val AB_TEST_PREFIX = "abtest"
    }
}
