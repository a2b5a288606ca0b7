package nl.nu.android.tracking.vacs

import com.squareup.moshi.Json

/**
 * Context log line.
 */
data class ContextLogLine(
    @Json(name = "playerPlaybackMode") val playerPlaybackMode: String? = null,
    @Json(name = "video") val video: ContextLogVideo,
    @Json(name = "playerOptions") val playerOptions: Map<String, Any>?,
    val videoHasLooped: Boolean? = null,
)
