/*
 * Adapts a CustomPlayer to the Player interface and handles clicks from a bound player view,
 * keeping the view and the analytics in step with playback. Control calls forward to the player
 * and then push the resulting state to the view. A Handler-driven ticker is re-posted every
 * TICK_INTERVAL_IN_MS through updateTicking. On each tick it refreshes progress and reports
 * buffering, until the player reaches ENDED; at that point it records a stop event and stops
 * ticking. audioItem and playerView are shared by every path and may be null.
 * preventAutomaticMeasurement keeps a stop pressed by the user from being recorded a second time
 * by the ticker.
 */
package nl.bririlio.android.player

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.os.Handler
import android.support.v4.media.session.PlaybackStateCompat

import com.fenravo.android.core.Activities
import com.fenravo.android.core.DependencyHelper

import nl.bririlio.android.core.block.api2.model.audio.AudioItem
import nl.bririlio.android.player.CustomPlayer.State
import nl.bririlio.android.player.analytics.AudioEventTracker
import nl.bririlio.android.player.ui.Player
import nl.bririlio.android.player.ui.PlayerInteractionListener
import nl.bririlio.android.player.ui.PlayerViewContract

import timber.log.Timber

internal class PlayerWrapper(
    val player: CustomPlayer,
    override val analyticsTracker: AudioEventTracker
) : Player, PlayerInteractionListener {

    override var onStateChanged: ((PlaybackStateCompat?) -> Unit)? = null

    private var playerView: PlayerViewContract? = null
    private var audioItem: AudioItem? = null
    /**
     * Set by the stop button and cleared on every tick. This ensures that only the first tick
     * after a user stop skips the automatic stop event.
     */
    private var preventAutomaticMeasurement = false

    /**
     * The ticker does not reschedule itself; updateProgress posts it again through updateTicking.
     */
    private val ticker: Runnable = Runnable {
        updateProgress()
    }
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so every tick runs
     * on that thread.
     */
    private val handler = Handler()

    override val state: State
        get() = player.playerState

    override val completionRate: Double
        get() {
            // For example, a progress of 30000 against a duration of 120000 gives 0.25, and a zero
            // duration gives 0.0 instead of dividing.
            return if (player.duration == 0) { // prevent division by 0
                0.0
            } else {
                player.progress.toDouble() / player.duration.toDouble()
            }
        }

    override fun bindPlayerView(playerView: PlayerViewContract) {
        this.playerView = playerView
        playerView.bindClickListener(this)
        playerView.bindAudioItem(audioItem)

        // The click listener and item are bound first, so the view gets its current state only
        // after it is fully wired.
        propagateStateChange() // refresh state after initialization
    }

    override fun bindPlayerView(audioItem: AudioItem, playerView: PlayerViewContract) {
        // The item is stored before delegating, so the one-argument bindPlayerView passes it on to
        // the view.
        this.audioItem = audioItem
        bindPlayerView(playerView)
    }

    override fun seekTo(progress: Long) = seekTo(progress, false)

    override fun seekTo(progress: Long, isBackground: Boolean?) {
        Timber.d("seekTo($progress)")
        player.seekTo(progress, isBackground)

        // Progress is refreshed immediately instead of waiting for the next tick.
        playerView?.updateProgress(player.playbackDurationData)
    }

    override fun resume() {
        Timber.d("resume()")
        player.resume()
        propagateStateChange()
    }

    override fun pause(abandonFocus: Boolean) {
        Timber.d("pause()")
        // Pausing an ended player is ignored, and the view state is left untouched.
        if (state != State.ENDED) {
            player.pause(abandonFocus)
            propagateStateChange()
        }
    }

    override fun stop() {
        Timber.d("stop()")
        if (state != State.ENDED) {
            player.stop()
            // Cancels any pending tick without posting a new one.
            updateTicking(true, false)
            propagateStateChange()
        }
    }

    /**
     * Starts playback of given [audioItem]
     */
    override fun start(audioItem: AudioItem) {
        Timber.d("start($audioItem)")
        // Switching items while the old one has not ended reports a stop for the old item, using
        // its completion rate, before audioItem is replaced.
        if (this.audioItem != null && state != State.ENDED) {
            measureStopEvent(true)
        }
        this.audioItem = audioItem
        this.playerView?.let {
            it.bindAudioItem(audioItem)
            player.bindToView(audioItem, it)
        }

        // Any state other than ENDED goes through resume(), which also pushes state to the view.
        // From ENDED, player.start() is called directly.
        if (state != State.ENDED) {
            resume()
        } else {
            player.start()
        }

        // A missing audioId is reported as an empty string, as in every other analytics call here.
        analyticsTracker.onPlay(audioItem.audioId ?: "", audioItem.title, foreground = true)
    }

    override fun requestStateUpdate() {
        if (state != State.ENDED) {
            // Calling updateTicking removes any pending tick before posting, so repeated state
            // requests never stack up several tickers.
            updateTicking(false, false)
        }

        playerView?.updateProgress(player.playbackDurationData)
        propagateStateChange()
    }

    private fun checkAppIsInForeground(): Boolean {
        val appProcessInfo = RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(appProcessInfo)
        // Visible counts as foreground, for example when the app is partly covered by another
        // window.
        return (appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND ||
                appProcessInfo.importance == RunningAppProcessInfo.IMPORTANCE_VISIBLE)
    }

    private fun updateProgress() {
        val isEnded = state == State.ENDED

        if (isEnded) {
            Timber.v("player done playing")
            // The stop event is skipped only when the user's stop button has already recorded one.
            if (!preventAutomaticMeasurement) {
                measureStopEvent(checkAppIsInForeground())
            }
            stop()
        } else {
            playerView?.updateProgress(player.playbackDurationData)
        }

        preventAutomaticMeasurement = false
        // A tick is posted again only while the player has not ended, so reaching ENDED stops the
        // loop.
        updateTicking(isEnded, false)
        // track buffering progress
        player.trackBuffering(audioItem, player.playbackDurationData)
    }

    /**
     * Propagate changed state to player view
     */
    private fun propagateStateChange() {
        playerView?.updateState(state)
    }

    override fun onPlayButtonClicked() {
        when (state) {
            State.PLAYING -> {
                pause()
                audioItem?.let {
                    analyticsTracker.onPause(it.audioId ?: "", it.title, foreground = true)
                }
            }
            State.PAUSED -> {
                resume()
                audioItem?.let {
                    analyticsTracker.onResume(it.audioId ?: "", it.title, foreground = true)
                }
            }
            State.ENDED -> {
                // From ENDED, playback restarts with the same item; if no item is bound, an error
                // is logged instead.
                audioItem?.let(this::start) ?: Timber.e(Exception("audioItem == null!"))
            }
        }
    }

    override fun onStopButtonClicked() {
        // The flag is set before stopping, so a later tick that finds the player ENDED does not
        // record this stop again.
        preventAutomaticMeasurement = true
        measureStopEvent(true)
        // This calls the player directly, bypassing the wrapper's ENDED guard and ticker
        // cancellation, so ticking goes on until updateProgress ends it.
        player.stop()
        propagateStateChange()
    }

    override fun onGoToFullscreenClicked() {
        // The activity is opened only when a view with a context is bound; otherwise nothing
        // happens, not even the analytics event.
        playerView?.getContext()?.let { context ->
            DependencyHelper.intentTo(Activities.Podcast, context.packageName).apply {
                putExtra(PlayerConstants.EXTRA_AUDIO_ITEM, audioItem)
                putExtra(PlayerConstants.EXTRA_FROM_SMALL_PLAYER, true)
            }.let(context::startActivity)
            audioItem?.let {
                analyticsTracker.onGoToFullscreen(it.audioId ?: "", it.title)
            }
        }
    }

    override fun measureStopEvent(foreground: Boolean) {
        // Nothing is recorded when no item is bound.
        audioItem?.let {
            analyticsTracker.onStop(
                it.audioId ?: "",
                it.title,
                completionRate,
                foreground
            )
        }
    }

    override fun updateTicking(shouldStop: Boolean, fromUser: Boolean) {
        // Removing first guarantees that at most one ticker is pending at any time.
        handler.removeCallbacks(ticker)

        if (!shouldStop) {
            handler.postDelayed(ticker, TICK_INTERVAL_IN_MS)
        }
    }
}
