/*
 * Bundles one video's playlist source, live flag, ad settings and optional duration.
 */
package nl.nu.android.ui.composable.videoplayer.models

data class VideoData(
    val playlistUrl: String,
    val isLiveStream: Boolean,
    val isAdsDisabled: Boolean,
    val adSectionName: String?,
    val duration: Long?,
)
