/*
 * Callbacks a player view sends for button taps, seek-bar drags and ticking.
 */
package nl.bririlio.android.player.ui

interface PlayerInteractionListener {
    fun onPlayButtonClicked()

    fun updateTicking(shouldStop: Boolean, fromUser: Boolean)

    fun seekTo(progress: Long)

    fun onGoToFullscreenClicked()

    fun onStopButtonClicked()
}
