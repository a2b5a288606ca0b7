package nl.nu.android.tracking.vacs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider
import nl.nu.android.utility.moshi.NullExcludingAdapter
import nl.nu.android.utility.time.DateTimeFormatter
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This class records video events for VACS.
 * It:
 * - Tracks the start/stop of video playback
 * - Monitors video looping.
 * - Calculates the duration of viewed content.
 * - Compiles the above information into a structured `ContextLogLine` object.
 * Finally, it constructs the entire VACS request data as a JSON string. This request data is
 * sent to the VACS server, which responds with a URL.
 */
@Singleton
class VacsVideoEventTracker @Inject constructor(
    private val dateTimeMapper: DateTimeFormatter,
    private val consentDataPrivacyGateProvider: ConsentDataPrivacyGateProvider,
) {
    private var lastLogAddedTimestamp: Long = 0
    private var videoInProgress: ContextLogLine? = null
    private val contextLog: MutableList<ContextLogLine> = mutableListOf()
    private val moshiAdapter: JsonAdapter<VacsConfig> by lazy {
        val adapter =
            Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()
                .adapter(VacsConfig::class.java)
        NullExcludingAdapter(adapter)
    }

    /**
     * Should be called when a video player starts playing the video.
     */
    fun trackStartVideo(
        id: String,
        durationTotal: Long,
        playerPlaybackMode: String?,
        playerOptions: Map<String, Any>?,
        timestampNow: Long = System.currentTimeMillis(),
    ) {
        // Only starts refresh this timestamp, so the session timeout is measured from the latest
        // start.
        lastLogAddedTimestamp = timestampNow
        videoInProgress =
            ContextLogLine(
                playerPlaybackMode = playerPlaybackMode,
                video =
                    ContextLogVideo(
                        id = id,
                        startDateTime = dateTimeMapper.formatString() ?: "",
                        durationTotal = durationTotal,
                        durationViewed = 0,
                    ),
                playerOptions = playerOptions,
            )
    }

    /**
     * This should be called when a player stops playing the video. This is needed to track the
     * view duration of that video.
     */
    fun trackStopVideo(percentageViewed: Float) {
        // The percentage is expected on a 0 to 100 scale and the result is truncated. For example,
        // 25.5% of 120 gives 30. A stop with no video in progress records nothing.
        videoInProgress?.let { inProgress ->
            val viewDuration: Long =
                if (inProgress.videoHasLooped == true) {
                    // A looped video counts as fully viewed, whatever percentage the player
                    // reports.
                    videoInProgress?.video?.durationTotal ?: 0
                } else {
                    ((percentageViewed / 100) * (videoInProgress?.video?.durationTotal ?: 0)).toLong()
                }
            videoInProgress?.copy(
                video =
                    inProgress.video.copy(
                        durationViewed = viewDuration,
                    ),
            )?.let { contextLog.add(it) }
            // Clearing here means a second stop without a new start adds no duplicate line.
            videoInProgress = null
        }
    }

    /**
     * This should be called when the current video being played has looped. This is needed to calculate
     * the view duration.
     */
    fun trackVideoHasLooped() {
        // This has no effect when no video is in progress.
        videoInProgress = videoInProgress?.copy(videoHasLooped = true)
    }

    fun parsePlaybackModeFromPartialRequest(partialRequest: Map<String, Any>?): String? = partialRequest?.get("playerPlaybackMode")?.toString()

    /**
     * The duration may arrive as a number or a string and is truncated. For example, "12.9" gives
     * 12. A non-numeric string throws NumberFormatException.
     */
    fun parseVideoDurationFromPartialRequest(partialRequest: Map<String, Any>?): Long = partialRequest?.get("duration")?.toString()?.toDouble()?.toLong() ?: 0

    fun parseVideoIdFromPartialRequest(partialRequest: Map<String, Any>?): String? = (partialRequest?.get("video") as? Map<*, *>)?.get("id")?.toString()

    /**
     * This cast is unchecked, so the keys and values inside are not verified.
     */
    fun parsePlayerOptionsFromPartialRequest(partialRequest: Map<String, Any>?): Map<String, Any>? = partialRequest?.get("playerOptions") as? Map<String, Any>

    fun constructRequestData(
        automute: Boolean,
        autoplay: Boolean,
        sticky: Boolean,
        playerVersion: String,
        partialRequest: Map<String, Any>?,
    ): String {
        val fullLog =
            combineConfigAndPartialLogs(
                partialRequest,
                prepareVacsConfigLog(
                    automute,
                    autoplay,
                    sticky,
                    playerVersion,
                ),
            )
        // JSONObject wraps the nested maps and lists, so the whole tree is serialized.
        return JSONObject(fullLog).toString()
    }

    /**
     * Generates VACS configuration data. It also manages the lifecycle of context log entries
     * by removing old ones if needed based on the current timestamp.
     */
    fun prepareVacsConfigLog(
        automute: Boolean,
        autoplay: Boolean,
        sticky: Boolean,
        playerVersion: String,
        timestampNow: Long = System.currentTimeMillis(),
    ): Map<String, Any>? {
        // Stale lines are dropped before the config captures contextLog, so they are never sent.
        cleanOldSessionData(timestampNow)

        val config =
            VacsConfig(
                "android",
                startingMethod = VacsStartingMethod.MANUAL,
                tcfString = consentDataPrivacyGateProvider.tcString,
                playerOptions =
                    VacsConfigPlayerOptions(
                        automute = automute,
                        autoplay = autoplay,
                        sticky = sticky,
                        playerVersion = playerVersion,
                    ),
                contextLog = contextLog,
            )
        // This yields null if the adapter produces anything other than a JSON object.
        return moshiAdapter.toJsonValue(config) as? Map<String, Any>
    }

    /**
     * Combines a partial track request and a VACS config into a single hashmap.
     * keys from the partial request will override keys from the VACS config if they have the same name.
     */
    fun combineConfigAndPartialLogs(
        partialRequest: Map<String, Any>?,
        vacsConfig: Map<String, Any>?,
    ): Map<String, Any> {
        return when {
            // If either side is null, the partial request is dropped entirely and only the config,
            // or an empty map, is returned.
            partialRequest == null || vacsConfig == null -> vacsConfig ?: emptyMap()
            else -> mergeMaps(vacsConfig, partialRequest)
        }
    }

    /**
     * Removes old lines of the context log if the current time exceeded the defined session timeout.
     */
    private fun cleanOldSessionData(timestampNow: Long) {
        // The log is cleared only when the last video start is more than SESSION_TIMEOUT_DURATION
        // in the past. For example, a start at 0 and a call at 1,800,001 clears it, while a call
        // at 1,800,000 keeps it.
        val isSessionTimedOut = lastLogAddedTimestamp < (timestampNow - SESSION_TIMEOUT_DURATION)
        if (isSessionTimedOut) {
            contextLog.clear()
        }
    }

    suspend fun requestVacsUrl(
        url: String,
        vacsRequestData: String,
    ): String? {
        var returnString: String? = null
        try {
            val client = OkHttpClient()
            val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
            val request =
                Request
                    .Builder()
                    .url(url)
                    .post(vacsRequestData.toRequestBody(mediaType))
                    .build()
            returnString =
                client.newCall(request).execute().use { response ->
                    if (response.isSuccessful) {
                        response.body?.string()?.let { body ->
                            JSONObject(body).toMap()["url"]?.takeIf { it != JSONObject.NULL }?.toString()
                        }
                    } else {
                        null
                    }
                }
        } catch (e: IOException) {
            // Network failures are logged and end in a null result.
            Timber.w("Error getting VACS url: ${e.localizedMessage}")
        } catch (e: JSONException) {
            // Unparseable responses are logged and end in a null result.
            Timber.w("Error parsing VACS url: ${e.localizedMessage}")
        }
        return returnString
    }

    /**
     * Helper method to combine two maps into one, respecting key collisions by overriding.
     * Nested maps under the same key are merged recursively.
     */
    private fun mergeMaps(
        mine: Map<String, Any>,
        theirs: Map<String, Any>,
    ): Map<String, Any> = mine.toMutableMap().apply {
        theirs.forEach { (key, value) ->
            if (this[key] is Map<*, *> && value is Map<*, *>) {
                // Nested maps merge key by key, with partial request values winning. For example,
                // {a:{x:1,y:2}} plus {a:{y:3}} gives {a:{x:1,y:3}}. A non-map value replaces a map
                // outright.
                put(key, mergeMaps(this[key] as Map<String, Any>, value as Map<String, Any>))
            } else {
                put(key, value)
            }
        }
    }

    /*
         Converts a JSONObject into a map, converting nested objects recursively.
     */
    private fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith {
        // Nested JSONArray values are kept as they are, not converted.
        when (val value = get(it)) {
            is JSONObject -> value.toMap()
            else -> value
        }
    }

    companion object {
        /**
         * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes.
         */
        const val SESSION_TIMEOUT_DURATION = 30 * 60 * 1000 // in milliseconds
    }
}
