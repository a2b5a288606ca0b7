// Stand-in for the JW Player SDK, which the registry does not serve: the public player: it keeps the playback state and fires the player's events to the listeners added through it; no media is decoded or drawn.
package com.jwplayer.api;

import android.content.Context;
import android.os.Handler;
import com.android.volley.toolbox.StringRequest;
import com.jwplayer.setup.NetworkLifecycleObserver;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.os.SystemClock;
import android.webkit.WebView;
import com.jwplayer.controllers.PlaybackController;
import com.jwplayer.core.LicenseValidator;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.PlayerState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.events.*;
import com.jwplayer.pub.api.events.listeners.EventListener;
import com.jwplayer.pub.api.fullscreen.FullscreenHandler;
import com.jwplayer.pub.api.media.adaptive.VisualQuality;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.BuildInfo;
import com.longtailvideo.jwplayer.engine.PlayerCore;
import com.longtailvideo.jwplayer.engine.PlayerServices;
import com.longtailvideo.jwplayer.engine.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.engine.events.targets.*;
import com.longtailvideo.jwplayer.fullscreen.FullscreenState;

public class PlayerApiImpl implements JWPlayer {
    static final int ERROR_NO_PLAYABLE_SOURCE = 102630;
    static final int SETUP_ERROR_INVALID_LICENSE = 100012;
    static final int ERROR_PLAYLIST_NOT_LOADED = 102001;

    private final JWPlayerView playerView;
    private final PlayerCore core;
    private final LicenseValidator licenseValidator;
    private final FullscreenState fullscreenState;
    private final Object uiComponentManager;
    private final PlaybackEventTarget playbackTarget;
    private final AdvertisingEventTarget advertisingTarget;
    private final SeekEventTarget seekTarget;
    private final VolumeEventTarget volumeTarget;
    private final GeneralEventTarget generalTarget;

    private PlayerConfig config;
    private List<PlaylistItem> playlist = new ArrayList<>();
    private PlayerState state = PlayerState.IDLE;
    private int playlistIndex;
    private double position;
    private boolean mute;
    private boolean firstFrameShown;
    /** A play() asked for while the playlist feed loads; it starts once the feed is there. */
    private boolean feedLoading;
    private boolean playWhenLoaded;

    public PlayerApiImpl(LifecycleEventDispatcher lifecycleDispatcher, Handler handler, JWPlayerView playerView,
                         WebView webView, PlayerCore core, LicenseValidator licenseValidator,
                         PlayerServices playerServices, FullscreenState fullscreenState, Object setupCompletionTracker,
                         Object setupState, Object playlistUpdater, Object initializationTracker,
                         Object exoPlayerSetting, Object eventRecorder, Object errorReporter,
                         Object viewabilityTracker, PlaybackEventHandler playbackEventHandler,
                         ViewabilityEventTarget internalViewabilityTarget, PlaybackEventTarget playbackTarget,
                         AdvertisingEventTarget advertisingTarget, AudioEventTarget audioTarget,
                         BufferEventTarget bufferTarget, CaptionsEventTarget captionsTarget,
                         ControlsEventTarget controlsTarget, MetadataEventTarget metadataTarget,
                         PlaylistEventTarget playlistTarget, QualityEventTarget qualityTarget,
                         RelatedEventTarget relatedTarget, PipEventTarget pipTarget, SeekEventTarget seekTarget,
                         ViewabilityEventTarget viewabilityTarget, VolumeEventTarget volumeTarget,
                         GeneralEventTarget generalTarget, ResizeEventTarget resizeTarget, CastEventTarget castTarget,
                         Object uiComponentManager, Object accessibilityController,
                         Object controlsBinder, Object pipController, Object setupNotifier, Object providerBridge,
                         Object advertisingBridge, Object advertisingController, Object controlsBridge,
                         Object settingsBridge, Object remotePlaybackBridge, Object analyticsBridge,
                         Object playlistBridge, PlaybackController stateHolder) {
        // Only the view, core, licence validator, fullscreen state, UI component manager and five
        // event targets are kept; every other collaborator is ignored here, while the SDK's player
        // is built on them.
        this.playerView = playerView;
        this.core = core;
        this.licenseValidator = licenseValidator;
        this.fullscreenState = fullscreenState;
        this.uiComponentManager = uiComponentManager;
        this.playbackTarget = playbackTarget;
        this.advertisingTarget = advertisingTarget;
        this.seekTarget = seekTarget;
        this.volumeTarget = volumeTarget;
        this.generalTarget = generalTarget;
    }

    private EventTarget targetOf(EventType type) {
        switch (type) {
            case READY:
            case ERROR:
            case SETUP_ERROR:
                return generalTarget;
            case SEEKED:
                return seekTarget;
            case MUTE:
                return volumeTarget;
            case AD_PLAY:
            case AD_PAUSE:
            case AD_TIME:
            case AD_COMPLETE:
            case AD_ERROR:
                return advertisingTarget;
            // Audio, buffer, captions, playlist, quality and other kinds of event all share the
            // playback target here, while the SDK routes them to the separate targets passed to
            // the constructor.
            default:
                return playbackTarget;
        }
    }

    private void fire(EventType type, Event event) {
        targetOf(type).dispatch(type, event);
    }

    private void setState(PlayerState newState) {
        state = newState;
        core.playerState.setValue(newState);
    }

    /**
     * Without a licence key set through LicenseUtil the setup fails with a SetupErrorEvent. Else
     * the player is ready on its first playlist item; autostart plays it.
     */
    @Override
    public void setup(PlayerConfig config) {
        long start = SystemClock.elapsedRealtime();
        this.config = config;
        playlistIndex = 0;
        position = 0;
        firstFrameShown = false;
        feedLoading = false;
        playWhenLoaded = false;
        mute = config.getMute();
        setState(PlayerState.IDLE);
        applyToControls(config);
        if (!licenseValidator.isLicenseValid()) {
            this.config = null;
            fire(EventType.SETUP_ERROR, new SetupErrorEvent(this, "Invalid license key", SETUP_ERROR_INVALID_LICENSE));
            return;
        }
        fire(EventType.READY, new ReadyEvent(this, SystemClock.elapsedRealtime() - start));
        if (config.getPlaylist() != null && !config.getPlaylist().isEmpty()) {
            onPlaylist(config, config.getPlaylist());
        } else if (config.getPlaylistUrl() != null && !config.getPlaylistUrl().isEmpty()) {
            loadPlaylist(config);
        } else {
            playlist = new ArrayList<>();
        }
    }

    private void onPlaylist(PlayerConfig config, List<PlaylistItem> items) {
        playlist = items;
        if (config.getAutostart() || playWhenLoaded) {
            play();
        }
    }

    /**
     * Fetches the playlist feed ({"playlist": [{"mediaid", "title", "image", "duration",
     * "sources": [{"file"}]}]}); a feed that fails to load or holds no item fires an ErrorEvent.
     */
    private void loadPlaylist(PlayerConfig config) {
        playlist = new ArrayList<>();
        feedLoading = true;
        Context context = playerView.getContext();
        NetworkLifecycleObserver.getRequestQueue(context).add(new StringRequest(config.getPlaylistUrl(), body -> {
            if (this.config != config) {
                return;
            }
            feedLoading = false;
            List<PlaylistItem> items;
            try {
                items = parsePlaylist(body);
            } catch (JSONException e) {
                items = new ArrayList<>();
            }
            if (items.isEmpty()) {
                fire(EventType.ERROR, new ErrorEvent(this, "Error loading playlist", ERROR_PLAYLIST_NOT_LOADED, null));
            } else {
                onPlaylist(config, items);
            }
        }, error -> {
            if (this.config == config) {
                feedLoading = false;
                fire(EventType.ERROR, new ErrorEvent(this, "Error loading playlist", ERROR_PLAYLIST_NOT_LOADED, error));
            }
        }));
    }

    private static List<PlaylistItem> parsePlaylist(String body) throws JSONException {
        JSONArray feed = new JSONObject(body).getJSONArray("playlist");
        List<PlaylistItem> items = new ArrayList<>();
        for (int i = 0; i < feed.length(); i++) {
            JSONObject entry = feed.getJSONObject(i);
            JSONArray sources = entry.optJSONArray("sources");
            String file = sources != null && sources.length() > 0 ? sources.getJSONObject(0).optString("file", null) : entry.optString("file", null);
            items.add(new PlaylistItem.Builder()
                    .file(file)
                    .mediaId(entry.optString("mediaid", null))
                    .title(entry.optString("title", null))
                    .image(entry.optString("image", null))
                    .description(entry.optString("description", null))
                    .duration(entry.optDouble("duration", 0))
                    .build());
        }
        return items;
    }

    /** Hands the config to the SDK's own UiComponentManager, reached by name. */
    private void applyToControls(PlayerConfig config) {
        try {
            uiComponentManager.getClass().getMethod("setPlayerConfig", PlayerConfig.class).invoke(uiComponentManager, config);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The controls cannot take the config", e);
        }
    }

    /**
     * While the playlist feed loads, the play waits for it; with no item to play the player goes
     * to ERROR and fires an ErrorEvent.
     */
    @Override
    public void play() {
        if (feedLoading) {
            playWhenLoaded = true;
            return;
        }
        if (getPlaylistItem() == null || getPlaylistItem().getFile() == null) {
            setState(PlayerState.ERROR);
            fire(EventType.ERROR, new ErrorEvent(this, "No playable sources found", ERROR_NO_PLAYABLE_SOURCE, null));
            return;
        }
        if (state == PlayerState.PLAYING) {
            return;
        }
        PlayerState oldState = state;
        setState(PlayerState.PLAYING);
        fire(EventType.PLAY, new PlayEvent(this, oldState));
        if (!firstFrameShown) {
            firstFrameShown = true;
            // The load time is always 0 here, whereas the SDK's FirstFrameEvent reports how long
            // the first frame took to show.
            fire(EventType.FIRST_FRAME, new FirstFrameEvent(this, 0));
        }
        // One TimeEvent fires per play and position never advances on its own, unlike the SDK,
        // which fires TIME events repeatedly while playing.
        fire(EventType.TIME, new TimeEvent(this, position, getDuration()));
    }

    @Override
    public void pause() {
        playWhenLoaded = false;
        if (state == PlayerState.PLAYING) {
            setState(PlayerState.PAUSED);
            fire(EventType.PAUSE, new PauseEvent(this, PlayerState.PLAYING));
        }
    }

    @Override
    public void stop() {
        playWhenLoaded = false;
        if (state != PlayerState.IDLE) {
            PlayerState oldState = state;
            setState(PlayerState.IDLE);
            position = 0;
            firstFrameShown = false;
            fire(EventType.IDLE, new IdleEvent(this, oldState));
        }
    }

    @Override
    public void seek(double to) {
        position = Math.max(0, getDuration() > 0 ? Math.min(to, getDuration()) : to);
        // Only SEEKED fires here; the SDK also fires a SEEK event before it.
        fire(EventType.SEEKED, new SeekedEvent(this));
        fire(EventType.TIME, new TimeEvent(this, position, getDuration()));
    }

    @Override
    public void setMute(boolean mute) {
        if (this.mute != mute) {
            this.mute = mute;
            fire(EventType.MUTE, new MuteEvent(this, mute));
        }
    }

    @Override public boolean getMute() { return mute; }
    @Override public PlayerState getState() { return state; }
    @Override public double getPosition() { return position; }

    @Override
    public double getDuration() {
        PlaylistItem item = getPlaylistItem();
        return item != null ? item.getDuration() : 0;
    }

    /**
     * Always 1.0 here, while the SDK reports the rate the player currently plays at.
     */
    @Override public double getPlaybackRate() { return 1.0; }
    /**
     * Always null here, while the SDK reports the quality level being played.
     */
    @Override public VisualQuality getVisualQuality() { return null; }

    @Override
    public PlaylistItem getPlaylistItem() {
        if (config == null || playlistIndex >= playlist.size()) {
            return null;
        }
        return playlist.get(playlistIndex);
    }

    /** No ad plays here, so the player is never in an ad break. */
    @Override public int getAdPosition() { return 0; }
    /**
     * Does nothing here; in the SDK it pauses or resumes the running ad.
     */
    @Override public void pauseAd(boolean pause) { }

    @Override public String getVersionCode() { return "4.19.0+" + BuildInfo.buildId; }

    /** Without a fullscreen handler fullscreen stays off. */
    @Override
    public void setFullscreen(boolean fullscreen, boolean allowRotation) {
        FullscreenHandler handler = fullscreenState.fullscreenHandler;
        if (handler == null || fullscreenState.fullscreen == fullscreen) {
            return;
        }
        handler.onAllowRotationChanged(allowRotation);
        if (fullscreen) {
            handler.onFullscreenRequested();
        } else {
            handler.onFullscreenExitRequested();
        }
        fullscreenState.fullscreen = fullscreen;
    }

    @Override public boolean getFullscreen() { return fullscreenState.fullscreen; }

    @Override
    public void setFullscreenHandler(FullscreenHandler handler) {
        fullscreenState.fullscreenHandler = handler;
    }

    @Override
    public void addListener(EventType type, EventListener listener) {
        targetOf(type).addListener(type, listener);
    }

    @Override
    public void removeListener(EventType type, EventListener listener) {
        targetOf(type).removeListener(type, listener);
    }
}
