/*
 * Contract of the playback engine that AudioPlayerManager drives: start, pause, resume, seek and
 * stop an AudioItem, bind views to it, and expose its state, completion rate, analytics tracker
 * and a nullable state-change callback.
 */
package nl.bririlio.android.player.ui

import android.support.v4.media.session.PlaybackStateCompat
import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer
import nl.bririlio.android.player.analytics.AudioEventTracker

interface Player {
    fun bindPlayerView(playerView: PlayerViewContract)

    fun bindPlayerView(audioItem: AudioItem, playerView: PlayerViewContract)

    fun requestStateUpdate()

    fun start(audioItem: AudioItem)

    fun stop()

    fun pause(abandonFocus: Boolean = true)

    fun resume()

    fun seekTo(progress: Long, isBackground: Boolean? = false)

    val completionRate: Double

    val analyticsTracker: AudioEventTracker

    var onStateChanged: ((state: PlaybackStateCompat?) -> Unit)?

    val state: CustomPlayer.State

    fun measureStopEvent(foreground: Boolean)
}
