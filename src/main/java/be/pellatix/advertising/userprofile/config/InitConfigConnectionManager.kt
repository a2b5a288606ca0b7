/*
 * Downloads the user profile init config through the SDK's HttpClient and decodes the whole
 * InitConfigModel, so a caller can pass it on to InitConfigCache.putInCache. Request, response and
 * parse errors are logged and give null, as does a null body from get.
 */
package be.pellatix.advertising.userprofile.config

import android.content.Context
import be.pellatix.advertising.userprofile.base.Logger
import be.pellatix.advertising.userprofile.base.http.HttpClient
import be.pellatix.advertising.userprofile.base.http.RequestException
import be.pellatix.advertising.userprofile.base.http.ResponseException
import kotlinx.serialization.SerializationException

/**
 * Fetches the init config from the environment's host, or from [url] when that setting is given.
 */
class InitConfigConnectionManager internal constructor(
    private val httpClient: HttpClient = HttpClient(),
    private val url: String? = null,
) {
    internal fun fetchConfig(context: Context, platform: Platform, environment: Environment): InitConfigModel? =
        try {
            // A given url replaces the environment's host entirely, so platform and environment
            // then play no part.
            httpClient.get(url ?: environment.host(platform))
                ?.let { initConfigJson.decodeFromString(InitConfigModel.serializer(), it) }
        } catch (e: ResponseException) {
            Logger.w("response exception: $e", e)
            null
        } catch (e: RequestException) {
            Logger.w("request exception: $e", e)
            null
        } catch (e: SerializationException) {
            Logger.w("Serialization exception: $e", e)
            null
        }

    /**
     * create always builds the manager with a default HttpClient.
     */
    companion object Factory {
        fun create(url: String? = null) = InitConfigConnectionManager(url = url)
    }
}
