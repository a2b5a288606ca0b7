// Stand-in for the JW Player SDK, which the registry does not serve: the player's event kinds, each with the listener call that delivers it.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;
import java.util.function.BiConsumer;

public enum EventType {
    READY((l, e) -> ((VideoPlayerEvents.OnReadyListener) l).onReady((ReadyEvent) e)),
    PLAY((l, e) -> ((VideoPlayerEvents.OnPlayListener) l).onPlay((PlayEvent) e)),
    PAUSE((l, e) -> ((VideoPlayerEvents.OnPauseListener) l).onPause((PauseEvent) e)),
    IDLE((l, e) -> ((VideoPlayerEvents.OnIdleListener) l).onIdle((IdleEvent) e)),
    COMPLETE((l, e) -> ((VideoPlayerEvents.OnCompleteListener) l).onComplete((CompleteEvent) e)),
    FIRST_FRAME((l, e) -> ((VideoPlayerEvents.OnFirstFrameListener) l).onFirstFrame((FirstFrameEvent) e)),
    TIME((l, e) -> ((VideoPlayerEvents.OnTimeListener) l).onTime((TimeEvent) e)),
    SEEKED((l, e) -> ((VideoPlayerEvents.OnSeekedListener) l).onSeeked((SeekedEvent) e)),
    MUTE((l, e) -> ((VideoPlayerEvents.OnMuteListener) l).onMute((MuteEvent) e)),
    ERROR((l, e) -> ((VideoPlayerEvents.OnErrorListener) l).onError((ErrorEvent) e)),
    SETUP_ERROR((l, e) -> ((VideoPlayerEvents.OnSetupErrorListener) l).onSetupError((SetupErrorEvent) e)),
    AD_PLAY((l, e) -> ((AdvertisingEvents.OnAdPlayListener) l).onAdPlay((AdPlayEvent) e)),
    AD_PAUSE((l, e) -> ((AdvertisingEvents.OnAdPauseListener) l).onAdPause((AdPauseEvent) e)),
    AD_TIME((l, e) -> ((AdvertisingEvents.OnAdTimeListener) l).onAdTime((AdTimeEvent) e)),
    AD_COMPLETE((l, e) -> ((AdvertisingEvents.OnAdCompleteListener) l).onAdComplete((AdCompleteEvent) e)),
    AD_ERROR((l, e) -> ((AdvertisingEvents.OnAdErrorListener) l).onAdError((AdErrorEvent) e));

    private final BiConsumer<Object, Event> delivery;

    EventType(BiConsumer<Object, Event> delivery) {
        this.delivery = delivery;
    }

    /** Hands the event to a listener of this kind; a listener of another kind throws ClassCastException. */
    public void deliver(Object listener, Event event) {
        delivery.accept(listener, event);
    }
}
