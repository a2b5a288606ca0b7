/*
 * Defines a closed set of video player events: loading or updating playlist entries by position,
 * view visibility changes, player setup, and playback, audio, dragging and seek actions. Because
 * the class is sealed, a `when` over these events can cover every case without an else branch.
 */
package nl.nu.android.ui.composable.videoplayer.models

import android.app.Activity
import com.jwplayer.pub.api.JWPlayer
import nl.nu.android.bff.domain.video.VideoData

@Deprecated(
    "is part of vertical video and will be cleaned up in MDN-34419"
)
sealed class VideoEventOld {
    data class LoadPlaylist(val position: Int, val vacsUrl: String?) : VideoEventOld()
    data class LoadVacsConfig(val position: Int) : VideoEventOld()
    data object ToggleStatus : VideoEventOld()
    data object InView : VideoEventOld()
    data object OutView : VideoEventOld()
    data class UpdatePlaylist(val position: Int, val videoData: VideoData) : VideoEventOld()
    /**
     * Carries the JWPlayer together with an Activity and a position, so a handler receives all
     * three in one event.
     */
    data class PlayerAsyncInitialised(
        val jwPlayer: JWPlayer,
        val activity: Activity,
        val position: Int,
    ) : VideoEventOld()

    data object OnPlay : VideoEventOld()
    data object OnStop : VideoEventOld()
    data object OnPause : VideoEventOld()
    data object OnAudioMute : VideoEventOld()
    data object OnAudioUnmute : VideoEventOld()
    data object OnDraggingStart : VideoEventOld()
    data class OnDraggingEnd(val position: Int) : VideoEventOld() // Position is required
    /**
     * Unlike the other position fields, this position is a Float rather than an Int.
     */
    data class OnSeek(val position: Float) : VideoEventOld()
    data object OnVideoLoop : VideoEventOld()
    data object ResetPlayer : VideoEventOld()
}
