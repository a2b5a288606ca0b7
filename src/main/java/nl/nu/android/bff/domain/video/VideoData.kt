/*
 * Holds one video's settings as an immutable value; only autoplay is non-nullable, and duration,
 * id, playerPlaybackMode and playerOptions default to null, so they may be omitted.
 */
package nl.nu.android.bff.domain.video

import nl.nu.performance.api.client.objects.VacsConfig

data class VideoData(
    val playlistUrl: String?,
    val isLiveStream: Boolean?,
    val isAdsDisabled: Boolean?,
    val autoplay: Boolean,
    val adSectionName: String?,
    val duration: Long? = null,
    val id: String? = null,
    val playerPlaybackMode: String? = null,
    val playerOptions: Map<String, Any>? = null,
    val vacs: VacsConfig?
)
