package nl.nu.android.network.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

/**
 * An Okhttp interceptor that doesn't log the http call if it was successful.
 * It will only log errors.
 */
class HttpErrorLoggingInterceptor @JvmOverloads constructor(
    logger: HttpLoggingInterceptor.Logger,
    level: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
) : Interceptor {
    /**
     * Logs at BODY level unless a level is passed; only failed calls reach this interceptor.
     */
    private val httpLoggingInterceptor = HttpLoggingInterceptor(logger).apply { this.level = level }
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        return when (response.isSuccessful) {
            true -> response
            false -> {
                // The logging interceptor is given a chain that hands back the response already
                // received, so a failed request is sent once and that response is logged.
                val loggedChain = object : Interceptor.Chain by chain {
                    override fun proceed(request: Request): Response = response
                }
                httpLoggingInterceptor.intercept(loggedChain)
            }
        }
    }
}
