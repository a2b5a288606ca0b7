/*
 * Holds the tracking SDK's init config in two places, the app's assets and a JSON file per profile
 * in the cache directory, both decoded with the injected Json. The shipped read never returns
 * null, so a caller has a config to fall back on, while cache reads give null on any failure. Only
 * failures of the shipped read reach the listener.
 */
package be.pellatix.tracking.config

import android.content.Context
import be.pellatix.tracking.TrackingResponseListener
import be.pellatix.tracking.base.model.TrackingResponse
import java.io.File
import java.io.IOException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * The shipped init config (assets/<profile>/tracking.json) and the last fetched one, kept in the cache directory.
 */
class InitConfigCache internal constructor(
    private val context: Context,
    private val platform: Platform,
    private val responseListener: TrackingResponseListener?,
    private val json: Json,
) {
    /** An unreadable or unparsable shipped config is reported and gives an empty config. */
    internal fun readShippedConfig(): InitConfig = try {
        context.assets.open("${platform.profileName}/$SHIPPED_FILE").reader().use { it.readText() }
            .let { json.decodeFromString(InitConfigModel.serializer(), it).initConfig }
    } catch (e: IOException) {
        responseListener?.onEvent(TrackingResponse.Failure.UnreadableInitConfig(e))
        // An empty InitConfig has no snowplow section, so FeatureFlags.create then turns Snowplow
        // off.
        InitConfig()
    } catch (e: SerializationException) {
        responseListener?.onEvent(TrackingResponse.Failure.UnparsableInitConfig(e))
        InitConfig()
    }

    internal fun readFromCache(): InitConfig? = try {
        cacheFile(context).takeIf { it.canRead() }?.readText()
            ?.let { json.decodeFromString(InitConfigModel.serializer(), it).initConfig }
    } catch (e: IOException) {
        // Read errors are silent; the caller sees the same null as for an absent file.
        null
    } catch (e: SerializationException) {
        // An undecodable file clears the whole trackingsdk/init_config directory, every profile's
        // file included, so it is not parsed again.
        clearCache()
        null
    }

    internal fun putInCache(context: Context, initConfigModel: InitConfigModel) {
        try {
            // mkdirs recreates the directory after clearCache has removed it; writeText replaces
            // any earlier file.
            cacheFile(context).apply { parentFile?.mkdirs() }
                .writeText(json.encodeToString(InitConfigModel.serializer(), initConfigModel))
        } catch (e: IOException) {
            // the next start fetches again
        }
    }

    /**
     * Uses the constructor's context, while putInCache locates the file through its context
     * argument.
     */
    internal fun clearCache(): Boolean = File(context.cacheDir, APP_CACHE_PATH).deleteRecursively()

    /**
     * For profile "app" this is <cacheDir>/trackingsdk/init_config/app.json.
     */
    private fun cacheFile(context: Context) =
        File(File(context.cacheDir, APP_CACHE_PATH), "${platform.profileName}.json")

    companion object {
        const val APP_CACHE_PATH = "trackingsdk/init_config/"
        const val SHIPPED_FILE = "tracking.json"
    }
}
