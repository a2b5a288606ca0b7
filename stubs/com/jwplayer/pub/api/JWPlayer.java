// Stand-in for the JW Player SDK, which the registry does not serve: the player's public interface.
package com.jwplayer.pub.api;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.EventType;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.api.media.adaptive.VisualQuality;

/**
 * Declares the player calls used here; the SDK's own JWPlayer interface has more, such as
 * setVolume and getVolume.
 */
public interface JWPlayer {
    interface PlayerInitializationListener {
        void onPlayerInitialized(JWPlayer player);
    }

    void setup(PlayerConfig config);
    void play();
    void pause();
    void stop();
    void seek(double position);
    void setMute(boolean mute);
    boolean getMute();
    PlayerState getState();
    double getPosition();
    double getDuration();
    double getPlaybackRate();
    VisualQuality getVisualQuality();
    PlaylistItem getPlaylistItem();
    int getAdPosition();
    void pauseAd(boolean pause);
    String getVersionCode();
    void setFullscreen(boolean fullscreen, boolean allowRotation);
    boolean getFullscreen();
    void setFullscreenHandler(FullscreenHandler handler);
    void addListener(EventType type, EventListener listener);
    void removeListener(EventType type, EventListener listener);
}
