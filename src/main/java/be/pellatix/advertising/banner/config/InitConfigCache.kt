/*
 * Loads and stores the init configuration for the current platform profile, doing all file work on
 * the injected IO dispatcher. A config can come from a bundled asset under the profile's folder,
 * or from a JSON file in the app cache directory. Both are decoded as InitConfigModel and
 * unwrapped to its initConfig. putInCache writes that cache file, and clearCache deletes its whole
 * folder. Read failures are logged and return null instead of throwing.
 */
package be.pellatix.advertising.banner.config

import android.content.Context
import be.pellatix.advertising.banner.base.coroutine.Dispatchers
import be.pellatix.advertising.banner.base.warn
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class InitConfigCache(
    private val context: Context,
    private val platform: Platform,
    private val json: Json,
    private val dispatchers: Dispatchers = Dispatchers,
) {
    suspend fun readShippedConfig(): InitConfig? {
        return withContext(dispatchers.io) {
            try {
                // For a profile named "tv" this opens the asset "tv/default.json".
                val content = context.assets.open("${platform.profileName}/default.json").reader().use {
                    it.readText()
                }
                json.decodeFromString(InitConfigModel.serializer(), content).initConfig
            } catch (e: IOException) {
                warn("Couldn't read init config from assets", e)
                null
            } catch (e: SerializationException) {
                warn("Serialization exception: $e", e)
                null
            }
        }
    }

    suspend fun readFromCache(): InitConfig? {
        return withContext(dispatchers.io) {
            try {
                // Builds the same path that putInCache writes: cacheDir, then
                // "advertisingsdk/init_config/", then the profile name plus ".json".
                val destinationFile = File(
                    context.cacheDir.path + "/" + APP_CACHE_PATH,
                    "${platform.profileName}$APP_CACHE_EXTENSION"
                )
                // A missing or unreadable file returns null without logging anything.
                if (!destinationFile.canRead()) return@withContext null
                val content = FileInputStream(destinationFile).reader().use { it.readText() }
                return@withContext json.decodeFromString(InitConfigModel.serializer(), content).initConfig
            } catch (e: IOException) {
                warn("Couldn't read init config from cache", e)
                return@withContext null
            } catch (e: SerializationException) {
                // A file that no longer decodes wipes the whole cache folder, so reads return null
                // until putInCache writes again. The Result from clearCache is ignored.
                warn("Cached config is outdated. Clearing cache...", e)
                clearCache(context)
                return@withContext null
            }
        }
    }

    suspend fun putInCache(context: Context, initConfigModel: InitConfigModel) {
        withContext(dispatchers.io) {
            try {
                val destinationPath = File(context.cacheDir, APP_CACHE_PATH)
                if (!destinationPath.exists()) {
                    destinationPath.mkdirs()
                }
                val destinationFile = File(destinationPath, "${platform.profileName}$APP_CACHE_EXTENSION")
                // The result of mkdirs is not checked, so a folder that could not be created ends
                // the write here.
                if (!destinationPath.canWrite()) {
                    warn("Couldn't write file init config in App cache directory")
                    return@withContext
                }
                if (!destinationFile.exists()) {
                    destinationFile.createNewFile()
                }
                if (!destinationFile.canWrite()) {
                    warn("Couldn't write file init config in cache")
                    return@withContext
                }
                // FileOutputStream opens without append, so any earlier content is replaced and
                // the file holds only the newest model.
                OutputStreamWriter(FileOutputStream(destinationFile), Charsets.UTF_8).use { outputStreamWriter ->
                    outputStreamWriter.write(
                        json.encodeToString(
                            InitConfigModel.serializer(),
                            initConfigModel
                        )
                    )
                }
            } catch (e: IOException) {
                warn("Couldn't put init config in cache", e)
            } catch (e: SerializationException) {
                warn("Serialization exception: $e", e)
            }
        }
    }

    /**
     * If deleteRecursively stops partway it returns false, and that is still a success Result.
     * Only a thrown exception becomes a failure.
     */
    suspend fun clearCache(context: Context): Result<Boolean> = withContext(dispatchers.io) {
        runCatching { File(context.cacheDir, APP_CACHE_PATH).deleteRecursively() }
    }

    companion object {
        const val APP_CACHE_PATH = "advertisingsdk/init_config/"
        const val APP_CACHE_EXTENSION = ".json"
    }
}
