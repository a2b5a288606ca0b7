/*
 * Turns JW Player listener callbacks and fullscreen requests into VideoEvent values passed to one
 * callback supplied at creation. The assisted factory creates instances with that callback.
 * registerListeners must be called with the player before any event arrives: it subscribes this
 * object to every event type in listenerEvents and installs it as the player's fullscreen handler.
 * Player errors and setup errors both become VideoEvent.Error, and setup errors carry no
 * exception. Of the fullscreen handler methods, only the enter and exit requests reach the
 * callback; the layout and rotation hooks do nothing.
 */
package nl.nu.android.bff.domain.video

import android.view.ViewGroup
import com.jwplayer.pub.api.JWPlayer
import com.jwplayer.pub.api.events.AdCompleteEvent
import com.jwplayer.pub.api.events.AdPauseEvent
import com.jwplayer.pub.api.events.AdPlayEvent
import com.jwplayer.pub.api.events.CompleteEvent
import com.jwplayer.pub.api.events.ErrorEvent
import com.jwplayer.pub.api.events.EventType
import com.jwplayer.pub.api.events.FirstFrameEvent
import com.jwplayer.pub.api.events.IdleEvent
import com.jwplayer.pub.api.events.PauseEvent
import com.jwplayer.pub.api.events.PlayEvent
import com.jwplayer.pub.api.events.SetupErrorEvent
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents
import com.jwplayer.pub.api.fullscreen.FullscreenHandler
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class JwVideoPlayerEventHandler @AssistedInject constructor(
    @Assisted private val onEvent: (VideoEvent) -> Unit
) : VideoPlayerEvents.OnCompleteListener,
    VideoPlayerEvents.OnPlayListener,
    VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnIdleListener,
    VideoPlayerEvents.OnErrorListener,
    VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnFirstFrameListener,
    AdvertisingEvents.OnAdPlayListener,
    AdvertisingEvents.OnAdPauseListener,
    AdvertisingEvents.OnAdCompleteListener,
    FullscreenHandler {

    /**
     * Lets callers pass the event callback when creating the handler instead of having it
     * injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(onEvent: (VideoEvent) -> Unit): JwVideoPlayerEventHandler
    }

    /**
     * Every type listed here has its listener interface implemented by this class; a new event
     * needs both an entry here and the matching interface.
     */
    private val listenerEvents = listOf(
        EventType.ERROR,
        EventType.COMPLETE,
        EventType.FIRST_FRAME,
        EventType.IDLE,
        EventType.PAUSE,
        EventType.PLAY,
        EventType.SETUP_ERROR,
        EventType.AD_COMPLETE,
        EventType.AD_PLAY,
        EventType.AD_PAUSE,
    )

    fun registerListeners(player: JWPlayer) {
        listenerEvents.forEach {
            // The same object is registered as the listener for every event type.
            player.addListener(it, this)
        }
        // Makes the player send fullscreen requests and layout calls to this object.
        player.setFullscreenHandler(this)
    }

    override fun onPlay(playEvent: PlayEvent?) {
        onEvent.invoke(VideoEvent.Playing)
    }

    override fun onPause(pauseEvent: PauseEvent?) {
        onEvent.invoke(VideoEvent.Paused)
    }

    override fun onIdle(idleEvent: IdleEvent?) {
        onEvent.invoke(VideoEvent.Idle)
    }

    /**
     * Fields of a null event pass through as null.
     */
    override fun onError(errorEvent: ErrorEvent?) {
        onEvent.invoke(
            VideoEvent.Error(
                errorCode = errorEvent?.errorCode,
                message = errorEvent?.message,
                exception = errorEvent?.exception
            )
        )
    }

    /**
     * A setup error reports its code field as the error code and has no exception to pass on.
     */
    override fun onSetupError(setupErrorEvent: SetupErrorEvent?) {
        onEvent.invoke(
            VideoEvent.Error(
                errorCode = setupErrorEvent?.code,
                message = setupErrorEvent?.message,
                exception = null
            )
        )
    }

    override fun onComplete(completeEvent: CompleteEvent?) {
        onEvent.invoke(VideoEvent.Completed)
    }

    override fun onFirstFrame(firstFrameEvent: FirstFrameEvent?) {
        onEvent.invoke(VideoEvent.FirstFrame)
    }

    override fun onAdPlay(adPlayEvent: AdPlayEvent?) {
        onEvent.invoke(VideoEvent.AdPlaying)
    }

    override fun onAdPause(adPauseEvent: AdPauseEvent?) {
        onEvent.invoke(VideoEvent.AdPausing)
    }

    override fun onAdComplete(adCompleteEvent: AdCompleteEvent?) {
        onEvent.invoke(VideoEvent.AdCompleted)
    }

    /**
     * Only the request is forwarded; no layout or orientation change is made here.
     */
    override fun onFullscreenRequested() {
        onEvent.invoke(VideoEvent.FullscreenRequested)
    }

    override fun onFullscreenExitRequested() {
        onEvent.invoke(VideoEvent.FullscreenExitRequested)
    }

    // Unused functions

    override fun setUseFullscreenLayoutFlags(flags: Boolean) {
        // Ignore method
    }

    /**
     * Layout parameters from the player are dropped, so any fullscreen layout change must come
     * from the code handling FullscreenRequested.
     */
    override fun updateLayoutParams(layoutParams: ViewGroup.LayoutParams?) {
        // Ignore method
    }

    /**
     * The player's portrait-fullscreen setting is not acted on here.
     */
    override fun onAllowFullscreenPortraitChanged(allowFullscreenPortrait: Boolean) {
        // Ignore method
    }

    /**
     * The player's rotation setting is not acted on here.
     */
    override fun onAllowRotationChanged(allowRotation: Boolean) {
        // Ignore method
    }
}
