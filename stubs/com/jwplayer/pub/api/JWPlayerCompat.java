// Stand-in for the JW Player SDK, which the registry does not serve: one add/remove method a listener kind on top of a JWPlayer.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.AdvertisingEvents;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

public class JWPlayerCompat {
    private final JWPlayer player;

    public JWPlayerCompat(JWPlayer player) {
        this.player = player;
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener l) { player.addListener(EventType.AD_PLAY, l); }
    public void removeOnAdPlayListener(AdvertisingEvents.OnAdPlayListener l) { player.removeListener(EventType.AD_PLAY, l); }
    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener l) { player.addListener(EventType.AD_PAUSE, l); }
    public void addOnAdTimeListener(AdvertisingEvents.OnAdTimeListener l) { player.addListener(EventType.AD_TIME, l); }
    public void removeOnAdTimeListener(AdvertisingEvents.OnAdTimeListener l) { player.removeListener(EventType.AD_TIME, l); }
    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener l) { player.addListener(EventType.AD_COMPLETE, l); }
    public void removeOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener l) { player.removeListener(EventType.AD_COMPLETE, l); }
    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener l) { player.addListener(EventType.AD_ERROR, l); }
    public void addOnTimeListener(VideoPlayerEvents.OnTimeListener l) { player.addListener(EventType.TIME, l); }
    public void removeOnTimeListener(VideoPlayerEvents.OnTimeListener l) { player.removeListener(EventType.TIME, l); }
    public void addOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) { player.addListener(EventType.FIRST_FRAME, l); }
    public void removeOnFirstFrameListener(VideoPlayerEvents.OnFirstFrameListener l) { player.removeListener(EventType.FIRST_FRAME, l); }
    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener l) { player.addListener(EventType.COMPLETE, l); }
    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener l) { player.addListener(EventType.PLAY, l); }
    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener l) { player.addListener(EventType.PAUSE, l); }
    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener l) { player.addListener(EventType.ERROR, l); }
    public void addOnSetupErrorListener(VideoPlayerEvents.OnSetupErrorListener l) { player.addListener(EventType.SETUP_ERROR, l); }
}
