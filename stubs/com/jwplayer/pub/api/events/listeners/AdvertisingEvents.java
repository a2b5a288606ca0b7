// Stand-in for the JW Player SDK, which the registry does not serve: the listeners of ad events.
package com.jwplayer.pub.api.events.listeners;

import com.jwplayer.pub.api.events.*;

public interface AdvertisingEvents {
    interface OnAdPlayListener extends EventListener { void onAdPlay(AdPlayEvent event); }
    interface OnAdPauseListener extends EventListener { void onAdPause(AdPauseEvent event); }
    interface OnAdTimeListener extends EventListener { void onAdTime(AdTimeEvent event); }
    interface OnAdCompleteListener extends EventListener { void onAdComplete(AdCompleteEvent event); }
    interface OnAdErrorListener extends EventListener { void onAdError(AdErrorEvent event); }
}
