package nl.nu.android.tracking.vacs

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Configuration used by the vacs script.
 */
@JsonClass(generateAdapter = true)
data class VacsConfig(
    @Json(name = "target") val target: String = "android",
    @Json(name = "tcfString") val tcfString: String,
    @Json(name = "startingMethod") val startingMethod: VacsStartingMethod,
    @Json(name = "playerOptions") val playerOptions: VacsConfigPlayerOptions,
    @Json(name = "contextLog") val contextLog: List<ContextLogLine>,
)
