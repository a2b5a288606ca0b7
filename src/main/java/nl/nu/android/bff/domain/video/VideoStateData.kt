package nl.nu.android.bff.domain.video

import android.app.Activity
import com.jwplayer.pub.api.JWPlayer

/**
 * Represents the data associated with each state in the video player lifecycle.
 */
sealed class VideoStateData {
    /**
     * Data associated with the initialised state.
     * Contains the necessary components to control and display the video.
     * @param jwPlayer The [JWPlayer] instance for managing playback.
     * @param activity The [Activity] context associated with the video.
     */
    data class InitialisedData(
        val jwPlayer: JWPlayer,
        val activity: Activity,
    ) : VideoStateData()

    /**
     * Data associated with the loading state.
     * Specifies the URL of the video playlist to be loaded.
     * @param playlistUrl The URL of the video playlist.
     */
    data class LoadingData(
        val playlistUrl: String,
    ) : VideoStateData()
}
