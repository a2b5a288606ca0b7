// Stand-in for the JW Player SDK, which the registry does not serve: what a player plays and how.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.configuration.ads.AdvertisingConfig;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds only some of the SDK's player settings; the SDK's builder also offers more, such as
 * repeat.
 */
public class PlayerConfig {
    private final List<PlaylistItem> playlist;
    private final String playlistUrl;
    private final AdvertisingConfig advertisingConfig;
    private final UiConfig uiConfig;
    private final boolean mute;
    private final boolean autostart;
    private final String stretching;
    private final boolean allowCrossProtocolRedirects;
    private final boolean useTextureView;

    private PlayerConfig(Builder b) {
        playlist = b.playlist; playlistUrl = b.playlistUrl; advertisingConfig = b.advertisingConfig; uiConfig = b.uiConfig;
        mute = b.mute; autostart = b.autostart; stretching = b.stretching;
        allowCrossProtocolRedirects = b.allowCrossProtocolRedirects; useTextureView = b.useTextureView;
    }

    public List<PlaylistItem> getPlaylist() { return playlist; }
    public String getPlaylistUrl() { return playlistUrl; }
    public AdvertisingConfig getAdvertisingConfig() { return advertisingConfig; }
    public UiConfig getUiConfig() { return uiConfig; }
    public boolean getMute() { return mute; }
    public boolean getAutostart() { return autostart; }
    public String getStretching() { return stretching; }
    public boolean useTextureView() { return useTextureView; }

    public static class Builder {
        private List<PlaylistItem> playlist = new ArrayList<>();
        private String playlistUrl;
        private AdvertisingConfig advertisingConfig;
        private UiConfig uiConfig = new UiConfig.Builder().build();
        private boolean mute, autostart, allowCrossProtocolRedirects, useTextureView;
        private String stretching = "uniform";

        public Builder playlist(List<PlaylistItem> playlist) { this.playlist = playlist; return this; }
        public Builder playlistUrl(String playlistUrl) { this.playlistUrl = playlistUrl; return this; }
        public Builder advertisingConfig(AdvertisingConfig advertisingConfig) { this.advertisingConfig = advertisingConfig; return this; }
        public Builder uiConfig(UiConfig uiConfig) { this.uiConfig = uiConfig; return this; }
        public Builder mute(boolean mute) { this.mute = mute; return this; }
        public Builder autostart(boolean autostart) { this.autostart = autostart; return this; }
        public Builder stretching(String stretching) { this.stretching = stretching; return this; }
        public Builder allowCrossProtocolRedirects(boolean allow) { this.allowCrossProtocolRedirects = allow; return this; }
        public Builder useTextureView(boolean useTextureView) { this.useTextureView = useTextureView; return this; }
        public PlayerConfig build() { return new PlayerConfig(this); }
    }
}
