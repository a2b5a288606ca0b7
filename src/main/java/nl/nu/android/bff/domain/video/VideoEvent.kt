/*
 * Defines the closed set of video player events; most are payload-free singletons, and only
 * PlayerAsyncInitialised and Error carry data.
 */
package nl.nu.android.bff.domain.video

import android.app.Activity
import com.jwplayer.pub.api.JWPlayer

sealed class VideoEvent {
    data object Idle : VideoEvent()

    data object FirstFrame : VideoEvent()

    /**
     * Carries the JWPlayer instance together with the Activity it was created with.
     */
    data class PlayerAsyncInitialised(
        val jwPlayer: JWPlayer,
        val activity: Activity,
    ) : VideoEvent()

    /**
     * Each field is nullable, so an error may lack a code, a message or an exception.
     */
    data class Error(
        val errorCode: Int?,
        val message: String?,
        val exception: Exception?,
    ) : VideoEvent()

    data object Completed : VideoEvent()

    data object AdCompleted : VideoEvent()

    data object AdPlaying : VideoEvent()

    data object AdPausing : VideoEvent()

    data object Playing : VideoEvent()

    data object Stopped : VideoEvent()

    data object Paused : VideoEvent()

    data object FullscreenRequested : VideoEvent()

    data object FullscreenExitRequested : VideoEvent()
}
