/*
 * Shared Compose state between the ad UI and the player, made of observable flags plus function
 * slots. play, pause, mute and unmute call whatever is in their slot and do nothing while it is
 * null. paused and muted start as true.
 */
package be.pellatix.advertising.video.ima

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class VideoState {

    var imaManager: MutableState<ImaManager?> = mutableStateOf(null)

    /**
     * Filled in by the owner of the player; play() forwards to it.
     */
    var playFunction: (() -> Unit)? = null

    fun play() {
        playFunction?.invoke()
    }

    var pauseFunction: (() -> Unit)? = null

    fun pause() {
        pauseFunction?.invoke()
    }

    val paused = mutableStateOf(true)

    val ended = mutableStateOf(false)

    var muteFunction: (() -> Unit)? = null

    fun mute() {
        muteFunction?.invoke()
    }

    var unmuteFunction: (() -> Unit)? = null

    fun unmute() {
        unmuteFunction?.invoke()
    }

    val muted = mutableStateOf(true)

    val remainingTime = mutableStateOf(0L)

    val interacted = mutableStateOf(false)

    val inAd = mutableStateOf(false)

    val error = mutableStateOf(false)

    val onscreen = mutableStateOf(false)

    /**
     * Read in the player's seek-complete listener; while true, the resumed ad stays stopped after
     * the seek.
     */
    val pausedBeforeDisappearing = mutableStateOf(false)
}
