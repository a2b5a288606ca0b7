/*
 * Lists, as a sealed hierarchy, the inputs a video player handler reacts to, so an exhaustive
 * `when` over them must handle every subtype.
 */
package nl.nu.android.ui.composable.videoplayer.models

import android.app.Activity
import com.jwplayer.pub.api.JWPlayer

sealed class VideoEvent {

    data class UpdatePlaylist(val position: Int, val videoData: VideoData) : VideoEvent()

    data class LoadPlaylist(val position: Int) : VideoEvent()

    /**
     * Carries the player instance together with its hosting activity and position in one event.
     */
    data class PlayerAsyncInitialised(
        val jwPlayer: JWPlayer,
        val activity: Activity,
        val position: Int,
    ) : VideoEvent()

    /**
     * Seek position is a Float, unlike the Int positions of the other events.
     */
    data class OnSeek(
        val position: Float,
    ) : VideoEvent()

    data class OnDraggingEnd(
        val position: Int,
    ) : VideoEvent()

    data object ResetPlayer : VideoEvent()
    data object InView : VideoEvent()
    data object OutView : VideoEvent()
    data object OnDraggingStart : VideoEvent()
    data object OnPlay : VideoEvent()
    data object OnPause : VideoEvent()
    data object OnStop : VideoEvent()
    data object OnAudioMute : VideoEvent()
    data object OnAudioUnmute : VideoEvent()
    data object ToggleStatus : VideoEvent()
}
