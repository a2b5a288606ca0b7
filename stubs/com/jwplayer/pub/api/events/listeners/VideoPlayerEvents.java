// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of playback events.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.*;

/**
 * Declares only some of the SDK's playback listeners; the SDK also has others, such as
 * OnBufferListener.
 */
public interface VideoPlayerEvents {
    interface OnReadyListener extends EventListener { void onReady(ReadyEvent event); }
    interface OnPlayListener extends EventListener { void onPlay(PlayEvent event); }
    interface OnPauseListener extends EventListener { void onPause(PauseEvent event); }
    interface OnIdleListener extends EventListener { void onIdle(IdleEvent event); }
    interface OnCompleteListener extends EventListener { void onComplete(CompleteEvent event); }
    interface OnFirstFrameListener extends EventListener { void onFirstFrame(FirstFrameEvent event); }
    interface OnTimeListener extends EventListener { void onTime(TimeEvent event); }
    interface OnSeekedListener extends EventListener { void onSeeked(SeekedEvent event); }
    interface OnMuteListener extends EventListener { void onMute(MuteEvent event); }
    interface OnErrorListener extends EventListener { void onError(ErrorEvent event); }
    interface OnSetupErrorListener extends EventListener { void onSetupError(SetupErrorEvent event); }
}
