/*
 * Fetches the text at a URL with a blocking OkHttp call, adding a user-agent header from the
 * injected generator. Any exception from executing the call is logged and becomes a null result
 * instead of propagating.
 */
package nl.nu.android.utility.lottie

import java.io.IOException
import javax.inject.Inject
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class LottieLoaderImpl @Inject constructor(
    private val userAgentGenerator: UserAgentGenerator
) : LottieLoader {

    @Throws(IOException::class)
    override suspend fun load(url: String): String? {
        // A new client is built on each call, so no connection pool or cache is shared between
        // loads.
        val client = OkHttpClient()
        val request = Request.Builder()
            .url(url)
            .addHeader("user-agent", userAgentGenerator.generate())
            .build()
        val response: Response? = try {
            // execute() blocks the calling thread, because nothing here switches the coroutine to
            // another dispatcher.
            client.newCall(request).execute()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
        // A missing response, error status or body yields null; otherwise the whole body is read as text.
        return response?.use { if (it.isSuccessful) it.body?.string() else null }
    }
}
