/*
 * Wraps one shared Player, created by PlayerProvider when the object is first used, behind static
 * entry points for Java callers. Callers bind views, start, pause or stop playback and listen for
 * state changes, and all of them act on that same Player.
 */
package nl.bririlio.android.nu.manager

import android.support.v4.media.session.PlaybackStateCompat

import kotlin.jvm.JvmStatic

import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.PlayerProvider
import nl.bririlio.android.player.ui.Player
import nl.bririlio.android.player.ui.PlayerViewContract

/**
 * Manages the audio player
 */
object AudioPlayerManager {

    private val audioPlayer: Player = PlayerProvider.providePlayer()

    @JvmStatic fun bindAudioPlayerToView(playerView: PlayerViewContract?) {
        playerView?.let { audioPlayer.bindPlayerView(it) }
    }

    @JvmStatic fun bindAudioPlayerToView(audioItem: AudioItem, playerView: PlayerViewContract?) {
        playerView?.let { audioPlayer.bindPlayerView(audioItem, it) }
    }

    @JvmStatic fun playFromAudioItem(audioItem: AudioItem) {
        audioPlayer.start(audioItem)
    }

    @JvmStatic fun pausePlayback() {
        audioPlayer.pause()
    }

    @JvmStatic fun stopPlayback() {
        // The stop event is measured only when playback has not already ENDED, and it is measured
        // before stop() runs.
        if (audioPlayer.state != CustomPlayer.State.ENDED) {
            audioPlayer.measureStopEvent(true)
        }
        audioPlayer.stop()
    }

    @JvmStatic fun setStateChangeListener(listener: (PlaybackStateCompat) -> Unit) {
        // Only one listener is kept, so each call replaces the last one, and null states are
        // dropped before they reach it.
        audioPlayer.onStateChanged = { state -> state?.let(listener) }
    }

}
