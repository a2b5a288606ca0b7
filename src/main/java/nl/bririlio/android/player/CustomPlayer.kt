/*
 * Declares the player contract the rest of the package drives: duration, progress and buffer
 * progress as Ints, a three-value playback state, buffering tracking, binding to a view, seeking
 * and play, pause, resume and stop controls.
 */
package nl.bririlio.android.player

import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.ui.PlayerViewContract

interface CustomPlayer {

    val duration: Int
    val progress: Int
    val bufferProgress: Int

    val playerState: State

    val playbackDurationData: PlaybackDurationData

    fun trackBuffering(
        audioItem: AudioItem?,
        playbackDurationData: PlaybackDurationData
    )

    fun bindToView(
        audioItem: AudioItem,
        playerView: PlayerViewContract
    )

    fun seekTo(progress: Long, isBackground: Boolean? = false)

    fun start()

    fun pause(abandonFocus: Boolean)

    fun resume()

    fun stop()

    enum class State {
        PLAYING,
        PAUSED,
        ENDED
    }
}
