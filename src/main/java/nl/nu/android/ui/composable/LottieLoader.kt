/*
 * Fetches the text body at a URL over HTTP, sending a generated user-agent header, and returns it
 * as a string. It returns null instead when the call throws, the status is not successful, or
 * reading the body fails.
 */
package nl.nu.android.ui.composable

import javax.inject.Inject
import nl.nu.performance.api.client.interceptors.UserAgentGenerator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Loads a Lottie animation JSON file.
 */
class LottieLoader @Inject constructor(private val userAgentGenerator: UserAgentGenerator) : nl.nu.android.utility.lottie.LottieLoader {
    override suspend fun load(url: String): String? {
        val client = OkHttpClient()
        val request =
            Request
                .Builder()
                .url(url)
                .addHeader("user-agent", userAgentGenerator.generate())
                .build()

        return try {
            client.newCall(request).execute()
        } catch (e: Exception) {
            Timber.e(e)
            null
        }?.let { response: Response ->
            try {
                // `use` closes the response on every path, including when reading the body throws.
                response.use { if (it.isSuccessful) it.body?.string() else null }
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }
}
