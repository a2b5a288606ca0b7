/*
 * Toggles the window's keep-screen-on flag from player events: the constructor subscribes five
 * listeners, play sets the flag and the other four clear it.
 */
package nl.nu.android.ui.composable.videoplayer

import android.view.Window
import android.view.WindowManager
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents

/**
 * Keeps the screen on while [jwPlayer] plays in [window]; pause, idle, completion and errors let
 * it turn off again.
 */
class KeepScreenOnHandler(
    jwPlayer: JWPlayer,
    private val window: Window,
) {
    /**
     * Listeners are attached once, when the handler is built; each handler adds its own set to the
     * player.
     */
    init {
        jwPlayer.addListener(EventType.PLAY, VideoPlayerEvents.OnPlayListener { keepScreenOn(true) })
        jwPlayer.addListener(EventType.PAUSE, VideoPlayerEvents.OnPauseListener { keepScreenOn(false) })
        jwPlayer.addListener(EventType.IDLE, VideoPlayerEvents.OnIdleListener { keepScreenOn(false) })
        jwPlayer.addListener(EventType.COMPLETE, VideoPlayerEvents.OnCompleteListener { keepScreenOn(false) })
        jwPlayer.addListener(EventType.ERROR, VideoPlayerEvents.OnErrorListener { keepScreenOn(false) })
    }

    /**
     * The flag acts only on this window, so the screen may still sleep once the window is no
     * longer visible, whatever the playback state.
     */
    private fun keepScreenOn(on: Boolean) {
        if (on) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }
}
