/*
 * OkHttp interceptor that rebuilds each outgoing request with a generated user-agent header and
 * passes it down the chain.
 */
package nl.nu.android.utility.images

import javax.inject.Inject
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SimpleUserAgentInterceptor @Inject constructor(
    private val userAgentGenerator: UserAgentGenerator,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // header() replaces any existing user-agent value, and generate() runs once per request.
        requestBuilder.header("user-agent", userAgentGenerator.generate())
        return chain.proceed(requestBuilder.build())
    }
}
