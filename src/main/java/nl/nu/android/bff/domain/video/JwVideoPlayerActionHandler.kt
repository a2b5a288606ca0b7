/*
 * Turns VideoAction values into calls on the JWPlayer held in player. That field stays null, and
 * every action does nothing, until PlayerAsyncInitialised arrives, and it returns to null on
 * ResetPlayer. Play and Pause check whether an ad is playing and, if so, act on the ad instead of
 * the content, reporting the ad-paused state through adPaused. The query methods return neutral
 * values (0, null, false) while no player is set.
 */
package nl.nu.android.bff.domain.video

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.PlayerState
import com.jwplayer.pub.api.configuration.PlayerConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import nl.nu.android.ui.composable.videoplayer.KeepScreenOnHandler
import javax.inject.Inject

open class JwVideoPlayerActionHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val playerConfigFactory: PlayerConfigFactory,
) {
    var player: JWPlayer? = null
    /**
     * Becomes true only when Pause arrives during an ad, and every Play sets it back to false; as
     * LiveData its value is set from the main thread.
     */
    val adPaused = MutableLiveData(false)

    fun handleAction(action: VideoAction) {
        when (action) {
            is VideoAction.PlayerAsyncInitialised -> handlePlayerAsyncInitialised(action)
            is VideoAction.Seek -> handleOnSeek(action)
            is VideoAction.LoadPlaylist -> handleLoadPlaylist(action)
            VideoAction.ToggleStatus -> handleToggleStatus()
            VideoAction.ResetPlayer -> handleReset()
            VideoAction.Play -> handleOnPlay(player?.adPlaying() ?: false)
            is VideoAction.Pause -> handleOnPause(player?.adPlaying() ?: false)
            VideoAction.Stop -> handleOnStop()
            VideoAction.AudioMute -> handleOnAudioMute()
            VideoAction.AudioUnmute -> handleOnAudioUnmute()
        }
    }

    fun getPlayerProgress(): Float {
        // Returns a percentage: position 30 of duration 120 gives 25. A duration of zero or less,
        // or no player, gives 0.
        return player?.takeIf { it.duration > 0 }?.let {
            return (it.position / it.duration * 100).toFloat()
        } ?: 0f
    }

    fun getPlayerVersion(): String? {
        return player?.versionCode
    }

    fun getAdPlaying(): Boolean {
        return player?.adPlaying() ?: false
    }

    private fun handlePlayerAsyncInitialised(action: VideoAction.PlayerAsyncInitialised) {
        // The keep-screen-on helper is created from the player and the activity window and is not
        // stored here.
        KeepScreenOnHandler(action.jwPlayer, action.activity.window)
        player = action.jwPlayer
    }

    private fun handleOnSeek(action: VideoAction.Seek) {
        player?.apply {
            // NaN positions are skipped; position 25 on a 200-second duration seeks to 50.
            if (!action.position.isNaN()) {
                // The action position is a percentage of the total duration
                seek(duration * action.position / 100)
            }
        }
    }

    private fun handleLoadPlaylist(action: VideoAction.LoadPlaylist) {
        // Replaces the player's current setup with the default horizontal configuration for the
        // given playlist and ad URL.
        player?.setup(
            playerConfigFactory.createDefaultHorizontalBuilder(
                context = context,
                playlistUrl = action.playlistUrl,
                vacsUrl = action.vacsUrl
            ).build()
        )
    }

    private fun handleToggleStatus() {
        player?.apply {
            // Any state other than playing, such as idle or paused, leads to play.
            when (state) {
                PlayerState.PLAYING -> pause()
                else -> play()
            }
        }
    }

    private fun handleOnPlay(adPlaying: Boolean) {
        when {
            // pauseAd(false) resumes the paused ad instead of starting the content.
            adPlaying -> player?.pauseAd(false)
            else -> player?.apply {
                play()
            }
        }
        adPaused.value = false
    }

    private fun handleOnPause(adPlaying: Boolean) {
        when {
            adPlaying -> {
                player?.pauseAd(true)
                adPaused.value = true
            }
            else -> player?.pause()
        }
    }

    private fun handleOnStop() {
        player?.stop()
    }

    private fun handleOnAudioMute() {
        player?.setMute(true)
    }

    private fun handleOnAudioUnmute() {
        player?.setMute(false)
    }

    private fun handleReset() {
        // Stopping and setting up an empty configuration clears the player before the reference is
        // dropped, so later actions are ignored until the next initialisation.
        player?.stop()
        player?.setup(PlayerConfig.Builder().build())
        player = null
    }

    /**
     * A positive ad position is what counts as an ad playing.
     */
    private fun JWPlayer.adPlaying() = adPosition > 0
}
