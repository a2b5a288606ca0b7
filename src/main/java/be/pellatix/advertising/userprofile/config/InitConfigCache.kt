/*
 * Reads and writes the user profile SDK's init config in two places: an asset bundled with the
 * app, and a JSON file in the cache directory named after the profile. Both reads decode with the
 * shared initConfigJson into InitConfigModel and return only its initConfig. Read failures are
 * logged and give null, and a cache file that no longer decodes also wipes the cache directory.
 */
package be.pellatix.advertising.userprofile.config

import android.content.Context
import be.pellatix.advertising.userprofile.base.Logger
import java.io.File
import java.io.IOException
import kotlinx.serialization.SerializationException

/**
 * The shipped init config (assets/<profile>/userprofile.json) and the last fetched one, kept in the cache directory.
 */
class InitConfigCache internal constructor(
    private val context: Context,
    private val platform: Platform,
) {
    /**
     * A missing asset or JSON that doesn't fit InitConfigModel gives null rather than throwing.
     */
    fun readShippedConfig(): InitConfig? = try {
        context.assets.open("${platform.profileName}/$SHIPPED_FILE").reader().use { it.readText() }
            .let { initConfigJson.decodeFromString(InitConfigModel.serializer(), it).initConfig }
    } catch (e: IOException) {
        Logger.w("Couldn't read init config from assets", e)
        null
    } catch (e: SerializationException) {
        Logger.w("Serialization exception: $e", e)
        null
    }

    /**
     * A missing or unreadable file gives null without a log, because canRead filters it out before
     * any read.
     */
    fun readFromCache(): InitConfig? = try {
        cacheFile(context).takeIf { it.canRead() }?.readText()
            ?.let { initConfigJson.decodeFromString(InitConfigModel.serializer(), it).initConfig }
    } catch (e: IOException) {
        Logger.w("Couldn't read init config from cache", e)
        null
    } catch (e: SerializationException) {
        Logger.w("Cached config is outdated. Clearing cache...", e)
        // This deletes the whole userprofilesdk/init_config directory, every profile's file
        // included, so the bad file is not parsed again on the next read.
        clearCache(context)
        null
    }

    /**
     * The file is located through the context argument, not the constructor's context.
     */
    internal fun putInCache(context: Context, initConfigModel: InitConfigModel) {
        try {
            // mkdirs recreates the directory on a first write or after clearCache; writeText
            // replaces any earlier file.
            cacheFile(context).apply { parentFile?.mkdirs() }
                .writeText(initConfigJson.encodeToString(InitConfigModel.serializer(), initConfigModel))
        } catch (e: IOException) {
            Logger.w("Couldn't put init config in cache", e)
        }
    }

    fun clearCache(context: Context): Boolean = File(context.cacheDir, APP_CACHE_PATH).deleteRecursively()

    /**
     * For profile "app" this is <cacheDir>/userprofilesdk/init_config/app.json.
     */
    private fun cacheFile(context: Context) =
        File(File(context.cacheDir, APP_CACHE_PATH), "${platform.profileName}$APP_CACHE_EXTENSION")

    companion object {
        const val APP_CACHE_PATH = "userprofilesdk/init_config/"
        const val APP_CACHE_EXTENSION = ".json"
        const val SHIPPED_FILE = "userprofile.json"
    }
}
