/*
 * Holds one shared Player from PlayerProvider and exposes it through static methods callable from
 * Java; binding views, starting, pausing, stopping and setting the state listener are all
 * forwarded to that single instance.
 */
package nl.bririlio.android.player.manager

import android.support.v4.media.session.PlaybackStateCompat
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.PlayerProvider
import nl.bririlio.android.player.ui.Player
import nl.bririlio.android.player.ui.PlayerViewContract

object AudioPlayerManager {
    /**
     * Created once when the object is first used, so every caller shares this player.
     */
    private val audioPlayer: Player = PlayerProvider.providePlayer()

    @JvmStatic
    fun bindAudioPlayerToView(playerView: PlayerViewContract?) {
        playerView?.let { audioPlayer.bindPlayerView(it) }
    }

    @JvmStatic
    fun bindAudioPlayerToView(audioItem: AudioItem, playerView: PlayerViewContract?) {
        playerView?.let { audioPlayer.bindPlayerView(audioItem, it) }
    }

    @JvmStatic
    fun playFromAudioItem(audioItem: AudioItem) = audioPlayer.start(audioItem)

    @JvmStatic
    fun pausePlayback() = audioPlayer.pause()

    @JvmStatic
    fun stopPlayback() {
        // A stop event is measured, with foreground true, only if playback has not already ended.
        if (audioPlayer.state != CustomPlayer.State.ENDED) audioPlayer.measureStopEvent(true)
        audioPlayer.stop()
    }

    /**
     * Stops the player after an error, so the next start begins from a clean state.
     */
    @JvmStatic
    fun reset() = audioPlayer.stop()

    @JvmStatic
    fun setStateChangeListener(listener: (state: PlaybackStateCompat?) -> Unit) {
        // Assigning replaces any earlier listener.
        audioPlayer.onStateChanged = listener
    }
}
