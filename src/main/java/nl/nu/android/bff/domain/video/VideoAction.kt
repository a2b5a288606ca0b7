/*
 * Defines a sealed set of video actions, so a when over VideoAction can be exhaustive; most are
 * parameterless singletons, while loading, seeking and player initialisation carry data.
 */
package nl.nu.android.bff.domain.video

import android.app.Activity
import com.jwplayer.pub.api.JWPlayer

sealed class VideoAction {
    /**
     * vacsUrl is nullable, so a playlist can be loaded without one.
     */
    data class LoadPlaylist(val playlistUrl: String, val vacsUrl: String?) : VideoAction()
    data object Play : VideoAction()
    data object Pause : VideoAction()
    data object Stop : VideoAction()
    data object AudioMute : VideoAction()
    data object AudioUnmute : VideoAction()
    data class Seek(val position: Float) : VideoAction()
    data object ToggleStatus : VideoAction()
    data object ResetPlayer : VideoAction()
    data class PlayerAsyncInitialised(val jwPlayer: JWPlayer, val activity: Activity) : VideoAction()
}
