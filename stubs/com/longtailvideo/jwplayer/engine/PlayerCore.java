// Stand-in for the JW Player SDK, which the registry does not serve: the core of a player: the parts that the public player and the controls read back.
package com.longtailvideo.jwplayer.engine;

import com.jwplayer.cast.CastManager;
import com.jwplayer.core.bridge.ModuleDispatcher;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.fullscreen.FullscreenState;
import com.longtailvideo.jwplayer.pip.PipController;
import java.util.function.Supplier;

public class PlayerCore extends com.longtailvideo.jwplayer.core.PlayerCore {
    public final PlayerConfig config;
    public final PlayerServices playerServices;
    public final FullscreenState fullscreenState;
    public final CastManager castManager;
    public final ModuleDispatcher moduleHost;
    public final Supplier<PlaylistState> playlistStateProvider;
    public PipController pipController;

    public PlayerCore(Object context, Object lifecycleDispatcher, Object handler, Object webView, Object playerView,
                      PlayerConfig config, Object playbackEventHandler, Object playbackTarget, Object playlistTarget,
                      Object seekTarget, Object viewabilityTarget, Object generalTarget, Object castTarget,
                      Object resizeTarget, Object publicResizeTarget, PlayerServices playerServices,
                      FullscreenState fullscreenState, Object eventRecorder, Object environment, Object loadState,
                      Object playerLogger, Object errorReporter, Object deviceCapabilities,
                      Object systemSettingsReader, Object webViewBridge, Object commandExecutor, Object commandQueue,
                      Object mediaState, Object playerConfigJsonHelper, Object eventBridge,
                      Object controlsContainerView, Object analyticsCollector, CastManager castManager,
                      ModuleDispatcher moduleHost, Object primaryModule, Object commandRouter, Object timeProvider) {
        this.config = config;
        this.playerServices = playerServices;
        this.fullscreenState = fullscreenState;
        this.castManager = castManager;
        this.moduleHost = moduleHost;
        PlaylistState playlistState = new PlaylistState();
        this.playlistStateProvider = () -> playlistState;
    }
}
