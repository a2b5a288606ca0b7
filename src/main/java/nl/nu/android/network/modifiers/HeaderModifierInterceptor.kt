/*
 * Appends one header for each injected modifier whose value is non-empty, then forwards a rebuilt
 * request carrying the extended headers. Existing headers are kept. Because add appends, a name
 * that is already present ends up with two entries.
 */
package nl.nu.android.network.modifiers

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class HeaderModifierInterceptor
@Inject
constructor(
    private val modifiers: Set<@JvmSuppressWildcards HeaderModifier>,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestHeaders = chain.request().headers.newBuilder()

        modifiers.forEach {
            if (it.value.isNotEmpty()) {
                requestHeaders.add(it.parameter, it.value)
            }
        }

        val proceed =
            chain.proceed(
                chain.request().newBuilder().headers(headers = requestHeaders.build()).build(),
            )

        return proceed
    }
}
