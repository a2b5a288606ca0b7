/*
 * Fetches the tracking init config with OkHttp on the calling thread, since execute blocks, and
 * decodes it with the injected Json. Network errors, parse errors and non-2xx responses all give
 * null.
 */
package be.pellatix.tracking.config

import android.content.Context
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Fetches the init config from the environment's host, or from [url] when that setting is given.
 */
class InitConfigConnectionManager internal constructor(
    private val json: Json,
    private val url: String?,
    private val okHttpClient: OkHttpClient = OkHttpClient(),
) {
    internal fun fetchConfig(context: Context, platform: Platform, environment: Environment): InitConfigModel? =
        try {
            // use closes the response. The body is read before isSuccessful is checked, so an
            // error page is read and then dropped; a given url replaces the environment's host.
            okHttpClient.newCall(Request.Builder().url(url ?: environment.host(platform)).build()).execute().use { response ->
                response.body?.string()?.takeIf { response.isSuccessful }
                    ?.let { json.decodeFromString(InitConfigModel.serializer(), it) }
            }
        } catch (e: IOException) {
            null
        } catch (e: SerializationException) {
            null
        }

    companion object Factory {
        fun create(json: Json, url: String? = null) = InitConfigConnectionManager(json, url)
    }
}
