package nl.nu.android.tracking.vacs

import com.squareup.moshi.Json

/**
 * Context log video.
 */
data class ContextLogVideo(
    @Json(name = "id") val id: String,
    @Json(name = "startDateTime") val startDateTime: String,
    @Json(name = "durationTotal") val durationTotal: Long,
    @Json(name = "durationViewed") val durationViewed: Long,
)
