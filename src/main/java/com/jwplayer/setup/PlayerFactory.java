/*
 * Builds one player by constructing and wiring every collaborator: a WebView bridge, a primary and
 * a secondary event target per event category with a parser and bridge handler for each, the
 * command and module layers, the playback core, optional Cast, VAST, IMA and DAI pieces, license
 * validation, UI controllers and the public API object. Primary targets feed internal components,
 * and the secondary set goes mainly to the returned API object. Later objects take earlier ones as
 * constructor arguments, so order matters, and the picture-in-picture controller is attached to
 * the core afterwards. Setup ends by preparing fullscreen handling and notifying the collected
 * listeners.
 */
package com.jwplayer.setup;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.mediarouter.media.MediaRouter;

import com.android.volley.RequestQueue;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.api.ApiInitializer;
import com.jwplayer.api.EventRecorder;
import com.jwplayer.api.PlayerApiImpl;
import com.jwplayer.api.internal.json.AdConfigJsonHelper;
import com.jwplayer.api.internal.json.AdvertisingJsonHelper;
import com.jwplayer.api.internal.json.DaiJsonHelper;
import com.jwplayer.api.internal.json.JsonConverter;
import com.jwplayer.api.internal.json.JsonHelperProvider;
import com.jwplayer.api.internal.json.LicenseJsonHelper;
import com.jwplayer.api.internal.json.PlayerConfigJsonHelper;
import com.jwplayer.api.internal.json.PlayerConfigJsonHelperProvider;
import com.jwplayer.api.internal.json.PlaylistItemJsonHelper;
import com.jwplayer.cast.CastAvailability;
import com.jwplayer.cast.CastBridge;
import com.jwplayer.cast.CastManager;
import com.jwplayer.cast.CastMediaConverter;
import com.jwplayer.cast.CastPlaybackController;
import com.jwplayer.cast.CastSessionHandler;
import com.jwplayer.core.AdvertisingBridge;
import com.jwplayer.core.AdvertisingController;
import com.jwplayer.core.ControlsBridge;
import com.jwplayer.core.LicenseValidator;
import com.jwplayer.core.PlayerCommandRouter;
import com.jwplayer.core.PlaylistBridge;
import com.jwplayer.core.RemotePlaybackBridge;
import com.jwplayer.core.SettingsBridge;
import com.jwplayer.core.bridge.ModuleDispatcher;
import com.jwplayer.core.bridge.ResponseHandler;
import com.jwplayer.ima.AdsContainerHelper;
import com.jwplayer.ima.ImaAdsController;
import com.jwplayer.ima.ImaModuleAdapter;
import com.jwplayer.ima.dai.DaiController;
import com.jwplayer.ima.dai.DaiStreamFactory;
import com.jwplayer.ima.factory.ImaRequestFactory;
import com.jwplayer.ima.factory.ImaSettingsFactory;
import com.jwplayer.lifecycle.LifecycleEvent;
import com.jwplayer.lifecycle.LifecycleEventDispatcher;
import com.jwplayer.media.ThumbnailCache;
import com.jwplayer.media.ThumbnailPreloader;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.fullscreen.FullscreenDialog;
import com.jwplayer.pub.api.license.LicenseUtil;
import com.jwplayer.pub.api.offline.OfflineDelegate;
import com.jwplayer.pub.view.JWPlayerView;
import com.jwplayer.ui.AccessibilityController;
import com.jwplayer.ui.ControlsBinder;
import com.jwplayer.ui.UiComponentManager;
import com.jwplayer.ui.network.ThumbnailImageLoader;
import com.jwplayer.ui.network.chapters.ChapterParser;
import com.jwplayer.ui.network.chapters.ChaptersManager;
import com.jwplayer.ui.state.UiStateTracker;
import com.jwplayer.ui.views.ControlsContainerView;
import com.longtailvideo.jwplayer.BuildInfo;
import com.longtailvideo.jwplayer.SetupCompletionTracker;
import com.longtailvideo.jwplayer.ads.AdsBridge;
import com.longtailvideo.jwplayer.analytics.AnalyticsBridge;
import com.longtailvideo.jwplayer.analytics.AnalyticsCollector;
import com.longtailvideo.jwplayer.analytics.AnalyticsReporter;
import com.longtailvideo.jwplayer.common.Environment;
import com.longtailvideo.jwplayer.common.EnvironmentProvider;
import com.longtailvideo.jwplayer.common.ErrorReporter;
import com.longtailvideo.jwplayer.common.HandlerExecutor;
import com.longtailvideo.jwplayer.common.MainThreadExecutor;
import com.longtailvideo.jwplayer.common.PlayerLogger;
import com.longtailvideo.jwplayer.device.DeviceCapabilities;
import com.longtailvideo.jwplayer.engine.JsCommandExecutor;
import com.longtailvideo.jwplayer.engine.JsCommandFactory;
import com.longtailvideo.jwplayer.engine.JsCommandQueue;
import com.longtailvideo.jwplayer.engine.PlaybackObserver;
import com.longtailvideo.jwplayer.engine.PlaybackStateStore;
import com.longtailvideo.jwplayer.engine.PlayerCore;
import com.longtailvideo.jwplayer.engine.PlayerServices;
import com.longtailvideo.jwplayer.engine.PlaylistState;
import com.longtailvideo.jwplayer.engine.PlaylistUpdater;
import com.longtailvideo.jwplayer.engine.ViewabilityReporter;
import com.longtailvideo.jwplayer.engine.WebViewBridge;
import com.longtailvideo.jwplayer.engine.commands.CastCommands;
import com.longtailvideo.jwplayer.engine.commands.ControlCommands;
import com.longtailvideo.jwplayer.engine.commands.PipCommands;
import com.longtailvideo.jwplayer.engine.commands.PlaylistCommands;
import com.longtailvideo.jwplayer.engine.events.handlers.BridgeEventHandler;
import com.longtailvideo.jwplayer.engine.events.handlers.MetadataEventHandler;
import com.longtailvideo.jwplayer.engine.events.handlers.PlaybackEventHandler;
import com.longtailvideo.jwplayer.engine.events.handlers.QualityEventHandler;
import com.longtailvideo.jwplayer.engine.events.handlers.RelatedEventHandler;
import com.longtailvideo.jwplayer.engine.events.parsers.AdvertisingEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.AudioEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.BufferEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.CaptionsEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.CastEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.ControlsEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.GeneralEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.MetadataEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.PipEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.PlaybackEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.PlaybackSecondaryParser;
import com.longtailvideo.jwplayer.engine.events.parsers.PlaylistEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.QualityEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.RelatedEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.ResizeEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.SeekEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.ViewabilityEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.VolumeEventParser;
import com.longtailvideo.jwplayer.engine.events.parsers.registry.EventHandlerSet;
import com.longtailvideo.jwplayer.engine.events.parsers.registry.EventRegistry;
import com.longtailvideo.jwplayer.engine.events.parsers.registry.EventTargetSet;
import com.longtailvideo.jwplayer.engine.events.targets.AdvertisingEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.AudioEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.BufferEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.CaptionsEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.CastEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.ControlsEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.GeneralEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.LocalEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.MetadataEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.PipEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.PlaybackEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.PlaylistEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.QualityEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.RelatedEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.ResizeEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.SeekEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.ViewabilityEventTarget;
import com.longtailvideo.jwplayer.engine.events.targets.VolumeEventTarget;
import com.longtailvideo.jwplayer.engine.events.types.AdvertisingEventType;
import com.longtailvideo.jwplayer.engine.events.types.AudioEventType;
import com.longtailvideo.jwplayer.engine.events.types.BufferEventType;
import com.longtailvideo.jwplayer.engine.events.types.CaptionsEventType;
import com.longtailvideo.jwplayer.engine.events.types.CastEventType;
import com.longtailvideo.jwplayer.engine.events.types.ControlsEventType;
import com.longtailvideo.jwplayer.engine.events.types.GeneralEventType;
import com.longtailvideo.jwplayer.engine.events.types.PipEventType;
import com.longtailvideo.jwplayer.engine.events.types.PlaylistEventType;
import com.longtailvideo.jwplayer.engine.events.types.RelatedEventType;
import com.longtailvideo.jwplayer.engine.events.types.ResizeEventType;
import com.longtailvideo.jwplayer.engine.events.types.SeekEventType;
import com.longtailvideo.jwplayer.engine.events.types.ViewabilityEventType;
import com.longtailvideo.jwplayer.engine.events.types.VolumeEventType;
import com.longtailvideo.jwplayer.engine.modules.ModuleEventForwarder;
import com.longtailvideo.jwplayer.engine.modules.PlayerModule;
import com.longtailvideo.jwplayer.engine.modules.PrimaryModule;
import com.longtailvideo.jwplayer.engine.setup.PlayerAssembly;
import com.longtailvideo.jwplayer.fullscreen.FullscreenHandlerFactory;
import com.longtailvideo.jwplayer.fullscreen.FullscreenOrientationHelper;
import com.longtailvideo.jwplayer.fullscreen.FullscreenState;
import com.longtailvideo.jwplayer.fullscreen.FullscreenSystemUiHelper;
import com.longtailvideo.jwplayer.fullscreen.FullscreenWindowHelper;
import com.longtailvideo.jwplayer.pip.PipController;
import com.longtailvideo.jwplayer.player.ExoPlayerSettingImpl;
import com.longtailvideo.jwplayer.player.PlayerSessionController;
import com.longtailvideo.jwplayer.player.ViewabilityTracker;
import com.longtailvideo.jwplayer.player.provider.PlaybackProviderBridge;
import com.longtailvideo.jwplayer.player.view.VideoSurfaceFactory;
import com.longtailvideo.jwplayer.util.FeatureChecker;
import com.longtailvideo.jwplayer.util.LicenseKeyParser;
import com.longtailvideo.jwplayer.util.PlayerFeatures;
import com.longtailvideo.jwplayer.util.PlayerFlavor;
import com.longtailvideo.jwplayer.util.TimeProvider;
import com.longtailvideo.jwplayer.util.VastUrlHelper;
import com.longtailvideo.jwplayer.util.WebViewCallbackBinder;
import com.longtailvideo.jwplayer.util.license.LicenseDecoder;
import com.longtailvideo.jwplayer.util.system.SystemSettingsReader;
import com.longtailvideo.jwplayer.vast.tracking.VastAdLoader;
import com.longtailvideo.jwplayer.vast.tracking.VastAdsController;
import com.longtailvideo.jwplayer.vast.tracking.VastMacroReplacer;
import com.longtailvideo.jwplayer.vast.tracking.VastTrackingHelper;
import com.longtailvideo.jwplayer.vast.tracking.VastWrapperResolver;
import com.longtailvideo.jwplayer.vast.tracking.VastXmlParser;

import java.util.ArrayList;
import java.util.List;

/** PlayerFactory factory class for creating JWPlayer objects.
 *
 */
public final class PlayerFactory {

    /**
     * Must run on the main thread: the calling thread's Looper backs the shared Handler, and a
     * check below throws IllegalStateException otherwise. context is used both as given and
     * through its application context. If it is an Activity, a default fullscreen handler can be
     * built; otherwise fullscreen stays off unless a handler already exists. jwPlayerView,
     * webView, lifecycleOwner and config feed most collaborators. listener is appended last to the
     * notification list, so it receives onPlayerInitialized after the entries added before it. The
     * returned object is the PlayerApiImpl built near the end.
     */
    public static JWPlayer createPlayer(Context context,
                                        LifecycleOwner lifecycleOwner,
                                        JWPlayerView jwPlayerView,
                                        ViewGroup imaContainer,
                                        WebView webView,
                                        PlayerConfig config,
                                        JWPlayer.PlayerInitializationListener listener,
                                        OfflineDelegate offlineDelegate) {
        new PlayerFeatures();
        // PlayerFlavor.CHROMECAST.present is a mutable flag on an enum constant, so a successful
        // class lookup is cached for the whole process, and later checks here and in other players
        // skip FeatureChecker. A false result is not stored, so the lookup repeats on each call
        // until it succeeds.
        PlayerFlavor castFlavor = PlayerFlavor.CHROMECAST;
        if (!castFlavor.present) {
            castFlavor.present = FeatureChecker.isClassAvailable(castFlavor.className);
        }

        boolean isCastAvailable;
        // CastAvailability.isAvailable is consulted only when the Cast classes exist. Otherwise
        // isCastAvailable is false and no Cast class is touched.
        if (castFlavor.present) {
            new CastAvailability();
            isCastAvailable = CastAvailability.isAvailable(context);
        } else {
            isCastAvailable = false;
        }

        // Devices whose Build.MODEL starts with AFT never get a CastContext or MediaRouter, even
        // when Cast reports available. The same test is repeated below as isAftModel, which is
        // also passed to ModuleFactory.
        boolean isAftDevice = Build.MODEL.startsWith("AFT");
        CastContext castContext;
        MediaRouter mediaRouter;
        // Both Cast singletons are fetched with the application context. When either condition
        // fails, both stay null, and the SessionManager later derived from castContext is null as
        // well, so UiComponentManager then receives a null router and a null session manager.
        if (!isAftDevice && isCastAvailable) {
            castContext = CastContext.getSharedInstance(context.getApplicationContext());
            mediaRouter = MediaRouter.getInstance(context.getApplicationContext());
        } else {
            castContext = null;
            mediaRouter = null;
        }

        // new Handler() binds to the calling thread's Looper. This one instance is shared by
        // nearly every target, handler and controller below. Each bridge event handler
        // additionally gets its own fresh Handler as its first argument.
        Handler handler = new Handler();

        // Holds mixed listener objects; only the initialization listeners are notified at the end.
        ArrayList listeners = new ArrayList<>();
        // One LocalEventTarget instance is handed to the provider bridge, the Cast playback
        // controller, both module factory calls and UiComponentManager, so they all share it.
        LocalEventTarget localEventTarget = new LocalEventTarget(handler);
        // Unlike handler, this Handler is bound explicitly to the context's main Looper.
        // ErrorReporter runs through it, and errorReporter.executor is later passed to
        // PlayerSessionController, so both use that main-looper Handler.
        HandlerExecutor handlerExecutor = new HandlerExecutor(new Handler(context.getMainLooper()));
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor(handlerExecutor);
        ErrorReporter errorReporter = new ErrorReporter(mainThreadExecutor);
        Context appContext = context.getApplicationContext();
        // WebViewBridge wraps the application context and the WebView. The command objects built
        // right after it, and most bridges, reporters and controllers later, take it as their link
        // to the WebView.
        WebViewBridge webViewBridge = new WebViewBridge(appContext, webView);
        PlaybackProviderBridge providerBridge = new PlaybackProviderBridge(webViewBridge, localEventTarget);
        AnalyticsBridge analyticsBridge = new AnalyticsBridge(webViewBridge);
        ControlCommands controlCommands = new ControlCommands(webViewBridge);
        PipCommands pipCommands = new PipCommands(webViewBridge);

        // Each event category gets a primary and a secondary target.
        AdvertisingEventTarget advertisingEventTarget = new AdvertisingEventTarget(handler);
        // A second target of the same type. The first goes into primaryTargets for internal
        // components; the second goes into secondaryTargets, which PlayerApiImpl receives. The
        // array handed to the handler lists primary first, and every category below repeats this
        // pair-and-array pattern.
        AdvertisingEventTarget secondaryAdvertisingEventTarget = new AdvertisingEventTarget(handler);
        AdvertisingEventTarget[] eventTargets = new AdvertisingEventTarget[]{advertisingEventTarget, secondaryAdvertisingEventTarget};
        AdvertisingEventParser advertisingEventParser = new AdvertisingEventParser();
        // Each generic bridge handler takes a fresh Handler, the shared handler, the WebView, a
        // name string, the event-type enum class, a parser and the two-target array, in that
        // order.
        BridgeEventHandler advertisingEventHandler = new BridgeEventHandler<>(
                new Handler(),
                handler,
                webView,
                "AdvertisingEventHandler",
                AdvertisingEventType.class,
                advertisingEventParser,
                eventTargets);
        PlaylistEventTarget playlistEventTarget = new PlaylistEventTarget(handler);
        PlaylistEventTarget secondaryPlaylistEventTarget = new PlaylistEventTarget(handler);
        PlaylistEventTarget[] playlistEventTargets = new PlaylistEventTarget[]{playlistEventTarget, secondaryPlaylistEventTarget};
        // The playlist parser gets a PlaylistItemJsonHelper from JsonHelperProvider. The related
        // parser, the Cast playback controller and PlaylistUpdater each make their own call to the
        // same provider further down.
        PlaylistItemJsonHelper playlistItemJsonHelper = JsonHelperProvider.providePlaylistItemJsonHelperInstance();
        PlaylistEventParser playlistEventParser = new PlaylistEventParser(playlistItemJsonHelper);
        BridgeEventHandler playlistEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "PlaylistEventHandler",
                PlaylistEventType.class,
                playlistEventParser,
                playlistEventTargets);
        // Playback targets, including the secondary one, take the primary playlist and advertising
        // targets, so those two blocks must come first. Moving this block above them would not
        // compile, because the variables would not yet be declared.
        PlaybackEventTarget playbackEventTarget = new PlaybackEventTarget(handler, playlistEventTarget, advertisingEventTarget);
        PlaybackEventTarget secondaryPlaybackEventTarget = new PlaybackEventTarget(handler, playlistEventTarget, advertisingEventTarget);
        PlaybackEventTarget[] playbackEventTargets = new PlaybackEventTarget[]{playbackEventTarget, secondaryPlaybackEventTarget};
        PlaybackSecondaryParser playbackSecondaryParser = new PlaybackSecondaryParser();
        PlaybackEventParser playbackEventParser = new PlaybackEventParser();
        // PlaybackEventHandler is a separate type whose constructor takes no event-type class, but
        // takes an extra PlaybackSecondaryParser after the targets array.
        PlaybackEventHandler playbackEventHandler = new PlaybackEventHandler(new Handler(), handler, webView, "PlaybackEventHandler", playbackEventParser, playbackEventTargets, playbackSecondaryParser);

        AudioEventTarget audioEventTarget = new AudioEventTarget(handler);
        AudioEventTarget secondaryAudioEventTarget = new AudioEventTarget(handler);
        AudioEventTarget[] audioEventTargets = new AudioEventTarget[]{audioEventTarget, secondaryAudioEventTarget};
        AudioEventParser audioEventParser = new AudioEventParser();
        BridgeEventHandler audioEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "AudioEventHandler",
                AudioEventType.class,
                audioEventParser,
                audioEventTargets);
        BufferEventTarget bufferEventTarget = new BufferEventTarget(handler);
        BufferEventTarget secondaryBufferEventTarget = new BufferEventTarget(handler);
        BufferEventTarget[] bufferEventTargets = new BufferEventTarget[]{bufferEventTarget, secondaryBufferEventTarget};
        BufferEventParser bufferEventParser = new BufferEventParser();
        BridgeEventHandler bufferEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "BufferEventHandler",
                BufferEventType.class,
                bufferEventParser,
                bufferEventTargets);
        CaptionsEventTarget captionsEventTarget = new CaptionsEventTarget(handler);
        CaptionsEventTarget secondaryCaptionsEventTarget = new CaptionsEventTarget(handler);
        CaptionsEventTarget[] captionsEventTargets = new CaptionsEventTarget[]{captionsEventTarget, secondaryCaptionsEventTarget};
        CaptionsEventParser captionsEventParser = new CaptionsEventParser();
        BridgeEventHandler captionsEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "CaptionsEventHandler",
                CaptionsEventType.class,
                captionsEventParser,
                captionsEventTargets);
        ControlsEventTarget controlsEventTarget = new ControlsEventTarget(handler);
        ControlsEventTarget secondaryControlsEventTarget = new ControlsEventTarget(handler);
        ControlsEventTarget[] controlsEventTargets = new ControlsEventTarget[]{controlsEventTarget, secondaryControlsEventTarget};
        ControlsEventParser controlsEventParser = new ControlsEventParser();
        BridgeEventHandler controlsEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "ControlsEventHandler",
                ControlsEventType.class,
                controlsEventParser,
                controlsEventTargets);
        // Metadata targets, like playback and seek targets, also hold the primary playlist and
        // advertising targets, even in the secondary instance.
        MetadataEventTarget metadataEventTarget = new MetadataEventTarget(handler, playlistEventTarget, advertisingEventTarget);
        MetadataEventTarget secondaryMetadataEventTarget = new MetadataEventTarget(handler, playlistEventTarget, advertisingEventTarget);
        MetadataEventTarget[] metadataEventTargets = new MetadataEventTarget[]{metadataEventTarget, secondaryMetadataEventTarget};
        MetadataEventParser metadataEventParser = new MetadataEventParser();
        // MetadataEventHandler and QualityEventHandler, like PlaybackEventHandler, are constructed
        // without an event-type class, unlike the generic bridge handler blocks.
        MetadataEventHandler metadataEventHandler = new MetadataEventHandler(new Handler(), handler, webView, "MetadataEventHandler", metadataEventParser, metadataEventTargets);

        QualityEventTarget qualityEventTarget = new QualityEventTarget(handler);
        QualityEventTarget secondaryQualityEventTarget = new QualityEventTarget(handler);
        QualityEventTarget[] qualityEventTargets = new QualityEventTarget[]{qualityEventTarget, secondaryQualityEventTarget};
        QualityEventParser qualityEventParser = new QualityEventParser();
        QualityEventHandler qualityEventHandler = new QualityEventHandler(new Handler(), handler, webView, "QualityEventHandler", qualityEventParser, qualityEventTargets);
        RelatedEventTarget relatedEventTarget = new RelatedEventTarget(handler);
        RelatedEventTarget secondaryRelatedEventTarget = new RelatedEventTarget(handler);
        RelatedEventTarget[] relatedEventTargets = new RelatedEventTarget[]{relatedEventTarget, secondaryRelatedEventTarget};
        PlaylistItemJsonHelper playlistItemJsonHelper1 = JsonHelperProvider.providePlaylistItemJsonHelperInstance();
        RelatedEventParser relatedEventParser = new RelatedEventParser(playlistItemJsonHelper1);
        // RelatedEventHandler takes the usual generic arguments plus a trailing "related" string.
        // Its parser uses a separately requested PlaylistItemJsonHelper.
        RelatedEventHandler relatedEventHandler = new RelatedEventHandler<>(
                new Handler(),
                handler,
                webView,
                "RelatedEventHandler",
                RelatedEventType.class,
                relatedEventParser,
                relatedEventTargets,
                "related");
        PipEventTarget pipEventTarget = new PipEventTarget(handler);
        PipEventTarget secondaryPipEventTarget = new PipEventTarget(handler);
        PipEventTarget[] pipEventTargets = new PipEventTarget[]{pipEventTarget, secondaryPipEventTarget};
        PipEventParser pipEventParser = new PipEventParser();
        BridgeEventHandler pipEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "PipEventHandler",
                PipEventType.class,
                pipEventParser,
                pipEventTargets);
        SeekEventTarget seekEventTarget = new SeekEventTarget(handler, playlistEventTarget, advertisingEventTarget);
        SeekEventTarget secondarySeekEventTarget = new SeekEventTarget(handler, playlistEventTarget, advertisingEventTarget);
        SeekEventTarget[] seekEventTargets = new SeekEventTarget[]{seekEventTarget, secondarySeekEventTarget};
        SeekEventParser seekEventParser = new SeekEventParser();
        BridgeEventHandler seekEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "SeekEventHandler",
                SeekEventType.class,
                seekEventParser,
                seekEventTargets);
        ViewabilityEventTarget viewabilityEventTarget = new ViewabilityEventTarget(handler);
        ViewabilityEventTarget secondaryViewabilityEventTarget = new ViewabilityEventTarget(handler);
        ViewabilityEventTarget[] viewabilityEventTargets = new ViewabilityEventTarget[]{viewabilityEventTarget, secondaryViewabilityEventTarget};
        ViewabilityEventParser viewabilityEventParser = new ViewabilityEventParser();
        BridgeEventHandler viewabilityEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "ViewabilityEventHandler",
                ViewabilityEventType.class,
                viewabilityEventParser,
                viewabilityEventTargets);
        VolumeEventTarget volumeEventTarget = new VolumeEventTarget(handler);
        VolumeEventTarget secondaryVolumeEventTarget = new VolumeEventTarget(handler);
        VolumeEventTarget[] volumeEventTargets = new VolumeEventTarget[]{volumeEventTarget, secondaryVolumeEventTarget};
        VolumeEventParser volumeEventParser = new VolumeEventParser();
        BridgeEventHandler volumeEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "VolumeEventHandler",
                VolumeEventType.class,
                volumeEventParser,
                volumeEventTargets);
        GeneralEventTarget generalEventTarget = new GeneralEventTarget(handler);
        GeneralEventTarget secondaryGeneralEventTarget = new GeneralEventTarget(handler);
        GeneralEventTarget[] generalEventTargets = new GeneralEventTarget[]{generalEventTarget, secondaryGeneralEventTarget};
        GeneralEventParser generalEventParser = new GeneralEventParser();
        BridgeEventHandler generalEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "GeneralEventHandler",
                GeneralEventType.class,
                generalEventParser,
                generalEventTargets);
        ResizeEventTarget resizeEventTarget = new ResizeEventTarget(handler);
        ResizeEventTarget secondaryResizeEventTarget = new ResizeEventTarget(handler);
        ResizeEventTarget[] resizeEventTargets = new ResizeEventTarget[]{resizeEventTarget, secondaryResizeEventTarget};
        ResizeEventParser resizeEventParser = new ResizeEventParser();
        BridgeEventHandler resizeEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "ResizeEventHandler",
                ResizeEventType.class,
                resizeEventParser,
                resizeEventTargets);
        CastEventTarget castEventTarget = new CastEventTarget(handler);
        CastEventTarget secondaryCastEventTarget = new CastEventTarget(handler);
        CastEventTarget[] castEventTargets = new CastEventTarget[]{castEventTarget, secondaryCastEventTarget};
        CastEventParser castEventParser = new CastEventParser();
        BridgeEventHandler castEventHandler = new BridgeEventHandler<>(new Handler(),
                handler,
                webView,
                "CastEventHandler",
                CastEventType.class,
                castEventParser,
                castEventTargets);
        // EventHandlerSet receives all 17 handlers and the listeners list itself. No copy is made
        // here, so any entry it adds to that list is later walked by the initialization loop.
        EventHandlerSet eventHandlers = new EventHandlerSet(
                advertisingEventHandler,
                playlistEventHandler,
                playbackEventHandler,
                audioEventHandler,
                bufferEventHandler,
                captionsEventHandler,
                controlsEventHandler,
                metadataEventHandler,
                qualityEventHandler,
                relatedEventHandler,
                pipEventHandler,
                seekEventHandler,
                viewabilityEventHandler,
                volumeEventHandler,
                generalEventHandler,
                resizeEventHandler,
                castEventHandler,
                listeners);
        // Targets are listed in the same category order as in EventHandlerSet. From here on,
        // components read them back through the registry's fields, such as
        // primaryTargets.playback, rather than through the local variables.
        EventTargetSet primaryTargets = new EventTargetSet(advertisingEventTarget,
                playlistEventTarget,
                playbackEventTarget,
                audioEventTarget,
                bufferEventTarget,
                captionsEventTarget,
                controlsEventTarget,
                metadataEventTarget,
                qualityEventTarget,
                relatedEventTarget,
                pipEventTarget,
                seekEventTarget,
                viewabilityEventTarget,
                volumeEventTarget,
                generalEventTarget,
                resizeEventTarget,
                castEventTarget);
        EventTargetSet secondaryTargets = new EventTargetSet(secondaryAdvertisingEventTarget,
                secondaryPlaylistEventTarget,
                secondaryPlaybackEventTarget,
                secondaryAudioEventTarget,
                secondaryBufferEventTarget,
                secondaryCaptionsEventTarget,
                secondaryControlsEventTarget,
                secondaryMetadataEventTarget,
                secondaryQualityEventTarget,
                secondaryRelatedEventTarget,
                secondaryPipEventTarget,
                secondarySeekEventTarget,
                secondaryViewabilityEventTarget,
                secondaryVolumeEventTarget,
                secondaryGeneralEventTarget,
                secondaryResizeEventTarget,
                secondaryCastEventTarget);
        // EventRegistry bundles the handler set and both target sets. Handlers are read through
        // registry.eventHandlers and targets through registry.primaryTargets and
        // registry.secondaryTargets.
        EventRegistry registry = new EventRegistry(eventHandlers, primaryTargets, secondaryTargets);
        SetupState setupState = new SetupState();
        InitializationTracker initializationTracker = new InitializationTracker();
        // InitializationTracker is the first entry in listeners, so it is notified before every
        // later entry. The same tracker is handed to both module factory calls and to
        // PlayerApiImpl.
        listeners.add(initializationTracker);
        ExoPlayerSettingImpl exoPlayerSettingImpl = new ExoPlayerSettingImpl();
        // Single ExoPlayerSettingImpl and EventRecorder instances are shared. The settings go to
        // the module factories, the session controller and the API object; the recorder goes to
        // VAST, the core, DAI and the API object.
        EventRecorder eventRecorder = new EventRecorder();

        // getControlsContainer is called on jwPlayerView here, so a null view fails at this point
        // with a NullPointerException. The container later goes to PlayerCore and ControlsBinder.
        ControlsContainerView controlsContainerView = jwPlayerView.getControlsContainer();
        new ModuleFactory();
        new StateFactory();

        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        // LifecycleEventDispatcher wraps the owner's Lifecycle and is handed to most long-lived
        // components below. The shared NetworkLifecycleObserver is registered for ON_CREATE and
        // ON_DESTROY only. The same instance is given to AnalyticsCollector and
        // ThumbnailPreloader.
        LifecycleEventDispatcher lifecycleDispatcher = new LifecycleEventDispatcher(lifecycle);
        NetworkLifecycleObserver networkObserver = new NetworkLifecycleObserver();
        lifecycleDispatcher.addObserver(LifecycleEvent.ON_CREATE, networkObserver);
        lifecycleDispatcher.addObserver(LifecycleEvent.ON_DESTROY, networkObserver);
        AnalyticsReporter analyticsReporter = new AnalyticsReporter(analyticsBridge);
        AnalyticsCollector analyticsCollector = new AnalyticsCollector(
                context,
                registry.primaryTargets.playback,
                registry.primaryTargets.playlist,
                registry.eventHandlers.playbackEventHandler,
                analyticsReporter,
                networkObserver);
        PlaybackStateStore playbackStateStore = new PlaybackStateStore();
        // Everything after this point, including the synchronous notification path at the end,
        // runs on the main thread. A call from any other thread throws IllegalStateException here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called from the main thread!");
        }
        // ErrorReporter subscribes to PLAYLIST_ITEM on the primary playlist target and to
        // SETUP_ERROR on the primary general target.
        registry.primaryTargets.playlist.addListener(PlaylistEventType.PLAYLIST_ITEM, errorReporter);
        registry.primaryTargets.general.addListener(GeneralEventType.SETUP_ERROR, errorReporter);
        // PlayerServices bundles thirteen primary targets with the config. The metadata, related,
        // pip and viewability targets are not among them.
        PlayerServices playerServices = new PlayerServices(registry.primaryTargets.playback,
                registry.primaryTargets.advertising,
                registry.primaryTargets.audio,
                registry.primaryTargets.buffer,
                registry.primaryTargets.captions,
                registry.primaryTargets.playlist,
                registry.primaryTargets.quality,
                registry.primaryTargets.seek,
                registry.primaryTargets.volume,
                registry.primaryTargets.controls,
                registry.primaryTargets.resize,
                registry.primaryTargets.general,
                registry.primaryTargets.cast,
                config);
        // FullscreenState is built on the shared handler and given to PlayerCore. Fullscreen setup
        // at the end works on core.fullscreenState.
        FullscreenState fullscreenState = new FullscreenState(handler);
        DeviceCapabilities deviceCapabilities = new DeviceCapabilities(context);
        SystemSettingsReader systemSettingsReader = new SystemSettingsReader(context);
        // Commands reach the WebView through JsCommandExecutor, which is built from the bridge and
        // a JsCommandFactory over the same bridge. JsCommandQueue wraps that executor and is
        // shared by both module factory calls and PlayerCore.
        JsCommandExecutor commandExecutor = new JsCommandExecutor(webViewBridge, new JsCommandFactory(webViewBridge));
        JsonConverter jsonConverter = new JsonConverter();
        PlaylistCommands playlistCommands = new PlaylistCommands(webViewBridge, jsonConverter);
        CastCommands castCommands = new CastCommands(webViewBridge);
        new AnalyticsBridge(webViewBridge);
        JsCommandQueue commandQueue = new JsCommandQueue(commandExecutor);
        new PlaybackObserver(context, registry.primaryTargets.playback, registry.primaryTargets.advertising);
        AdsBridge adsBridge = new AdsBridge(webViewBridge);
        PlayerLogger playerLogger = new PlayerLogger(webViewBridge);
        new PlayerFeatures();
        // Repeats the Cast test from the start of the method. Because CHROMECAST.present was
        // cached there when true, this check reuses it. isAftModel matches isAftDevice, since
        // Build.MODEL is fixed for the device.
        boolean isAftModel = Build.MODEL.startsWith("AFT");
        PlayerFlavor castFlavor2 = PlayerFlavor.CHROMECAST;
        if (!castFlavor2.present) {
            castFlavor2.present = FeatureChecker.isClassAvailable(castFlavor2.className);
        }
        boolean isCastSupported = false;
        if (castFlavor2.present) {
            new CastAvailability();
            isCastSupported = CastAvailability.isAvailable(context);
        }
        CastManager castManager;
        // castManager exists only when Cast is supported and the model does not start with AFT.
        // Otherwise it stays null, and PlayerCommandRouter and PlayerCore receive null.
        if (!isAftModel && isCastSupported) {
            CastBridge castBridge = new CastBridge(webViewBridge);
            // CastSessionHandler receives the castContext and mediaRouter fetched at the top,
            // which were set under the same two conditions.
            CastSessionHandler castSessionHandler = new CastSessionHandler(castContext, mediaRouter,
                    castBridge, handler, lifecycleDispatcher, registry.primaryTargets.general, castCommands, webView);
            // CastPlaybackController takes both the primary and the secondary seek targets. It
            // also takes the PlaybackStateStore that UiComponentManager later receives.
            CastPlaybackController castPlaybackController = new CastPlaybackController(castContext,
                    castBridge,
                    handler,
                    JsonHelperProvider.providePlaylistItemJsonHelperInstance(),
                    new CastMediaConverter(new JsonConverter()),
                    registry.primaryTargets.seek,
                    registry.secondaryTargets.seek,
                    registry.primaryTargets.advertising,
                    localEventTarget,
                    registry.primaryTargets.playback,
                    playlistCommands,
                    webView,
                    playbackStateStore);
            // Added to listeners, so it is notified through the same onPlayerInitialized loop as
            // the other entries.
            listeners.add(castPlaybackController);
            castManager = new CastManager(castPlaybackController, castSessionHandler);
        } else {
            castManager = null;
        }
        PlayerConfigJsonHelper playerConfigJsonHelper = PlayerConfigJsonHelperProvider.providePlayerConfigJsonHelperInstance();
        // StateFactory.create returns a Components holder. Its loadState and mediaState go to
        // PlayerCore and LicenseValidator, and its eventBridge goes to PlayerCore.
        StateFactory.Components stateComponents = StateFactory.create(webView, context, handler, registry, errorReporter,
                registry.eventHandlers.playbackEventHandler, webViewBridge);
        ModuleEventForwarder moduleEventForwarder = new ModuleEventForwarder(registry.primaryTargets.general);
        // ModuleFactory builds the module list and, separately, the primary module from almost the
        // same arguments; createPrimaryModule takes no WebView. Both calls receive the listeners
        // list, setupState, the initialization tracker and the shared command queue.
        List<PlayerModule> moduleList = ModuleFactory.createModules(lifecycleDispatcher,
                webView,
                handler,
                context,
                jwPlayerView,
                exoPlayerSettingImpl,
                registry,
                playerServices,
                initializationTracker,
                errorReporter,
                setupState,
                isAftModel,
                listeners,
                commandQueue,
                moduleEventForwarder,
                localEventTarget,
                playlistCommands,
                offlineDelegate);
        // A second NetworkLifecycleObserver, separate from the one registered with the lifecycle
        // dispatcher above. It is handed only to VastAdLoader.
        NetworkLifecycleObserver vastObserver = new NetworkLifecycleObserver();
        // ModuleDispatcher holds the module list. PlayerCore, ImaModuleAdapter and DaiController
        // all receive this same dispatcher.
        ModuleDispatcher moduleDispatcher = new ModuleDispatcher(moduleList, handler, webView);
        PrimaryModule primaryModule = ModuleFactory.createPrimaryModule(lifecycleDispatcher,
                handler,
                context,
                jwPlayerView,
                exoPlayerSettingImpl,
                registry,
                playerServices,
                initializationTracker,
                errorReporter,
                setupState,
                isAftModel,
                listeners,
                commandQueue,
                moduleEventForwarder,
                localEventTarget,
                playlistCommands,
                offlineDelegate);
        // Version label combining a fixed release prefix with BuildInfo.buildId after a plus sign.
        // It is passed only to VastAdsController.
        String versionString = "4.19.0+" + BuildInfo.buildId;
        Context appCtx = context.getApplicationContext();
        VastAdLoader vastAdLoader = new VastAdLoader(context, vastObserver, lifecycleDispatcher);
        VastXmlParser vastXmlParser = new VastXmlParser();
        VastWrapperResolver vastWrapperResolver = new VastWrapperResolver();
        VastUrlHelper vastUrlHelper = new VastUrlHelper();
        VastTrackingHelper vastTrackingHelper = new VastTrackingHelper();
        VastMacroReplacer vastMacroReplacer = new VastMacroReplacer();
        // VastAdsController receives the primary advertising, volume, resize and general targets.
        // It also receives the loader, XML parser, wrapper resolver, URL, tracking and macro
        // helpers built just above. This method keeps no reference to it.
        new VastAdsController(jwPlayerView,
                versionString,
                appCtx,
                registry.primaryTargets.advertising,
                registry.primaryTargets.volume,
                registry.primaryTargets.resize,
                registry.primaryTargets.general,
                vastAdLoader,
                lifecycleDispatcher,
                vastXmlParser,
                vastWrapperResolver,
                vastUrlHelper,
                vastTrackingHelper,
                eventRecorder,
                vastMacroReplacer);
        // The Environment from EnvironmentProvider is shared by PlayerCore and LicenseValidator.
        Environment environment = EnvironmentProvider.get(context);
        // PlayerCommandRouter joins the bridge, the services, the optional castManager and the
        // analytics collector. The same router goes to PlayerCore, DaiController,
        // WebViewCallbackBinder and PlayerAssembly.
        PlayerCommandRouter commandRouter = new PlayerCommandRouter(webViewBridge, playerServices, castManager, analyticsCollector);
        TimeProvider timeProvider = new TimeProvider();
        // PlayerCore takes the primary and secondary resize targets, the state components, the
        // command executor and queue, the module dispatcher, the primary module and the router. It
        // must exist before the IMA and DAI controllers, the callback binder and PlayerAssembly,
        // all of which receive it.
        PlayerCore playerCore = new PlayerCore(context,
                lifecycleDispatcher,
                handler,
                webView,
                jwPlayerView,
                config,
                registry.eventHandlers.playbackEventHandler,
                registry.primaryTargets.playback,
                registry.primaryTargets.playlist,
                registry.primaryTargets.seek,
                registry.primaryTargets.viewability,
                registry.primaryTargets.general,
                registry.primaryTargets.cast,
                registry.primaryTargets.resize,
                registry.secondaryTargets.resize,
                playerServices,
                fullscreenState,
                eventRecorder,
                environment,
                stateComponents.loadState,
                playerLogger,
                errorReporter,
                deviceCapabilities,
                systemSettingsReader,
                webViewBridge,
                commandExecutor,
                commandQueue,
                stateComponents.mediaState,
                playerConfigJsonHelper,
                stateComponents.eventBridge,
                controlsContainerView,
                analyticsCollector,
                castManager,
                moduleDispatcher,
                primaryModule,
                commandRouter,
                timeProvider);
        VideoSurfaceFactory videoSurfaceFactory = new VideoSurfaceFactory(context, jwPlayerView, handler, playerServices);
        // PlayerSessionController shares the ExoPlayerSettingImpl used by the module factories and
        // PlayerApiImpl. It gets errorReporter.executor, so it works with the same main-looper
        // executor as ErrorReporter.
        PlayerSessionController sessionController = new PlayerSessionController(context,
                lifecycleDispatcher,
                jwPlayerView,
                handler,
                playerServices,
                exoPlayerSettingImpl,
                registry.primaryTargets.advertising,
                registry.primaryTargets.controls,
                registry.primaryTargets.resize,
                videoSurfaceFactory,
                errorReporter.executor,
                offlineDelegate);
        // Same cached class check as for Cast, applied to the IMA flavor. When the IMA classes are
        // missing, no IMA, DAI or ads-container object is created, and setup continues with the
        // WebView callback binder.
        PlayerFlavor imaFlavor = PlayerFlavor.IMA;
        if (!imaFlavor.present) {
            imaFlavor.present = FeatureChecker.isClassAvailable(imaFlavor.className);
        }
        if (imaFlavor.present) {
            ImaModuleAdapter imaModuleAdapter = new ImaModuleAdapter(moduleDispatcher);
            AdvertisingJsonHelper advertisingJsonHelper = new AdvertisingJsonHelper();
            AdConfigJsonHelper adConfigJsonHelper = new AdConfigJsonHelper();
            int sdkVersion = Build.VERSION.SDK_INT;
            // AdsContainerHelper receives the IMA container together with the device API level
            // read from Build.VERSION.SDK_INT.
            AdsContainerHelper adsContainerHelper = new AdsContainerHelper(imaContainer, sdkVersion);
            ImaSettingsFactory imaSettingsFactory = new ImaSettingsFactory();
            ImaRequestFactory imaRequestFactory = new ImaRequestFactory();
            ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
            // ImaAdsController receives sessionController and playerCore, so both must be built
            // before this branch. ImaSdkFactory.getInstance supplies the IMA SDK entry point. No
            // reference is kept here.
            new ImaAdsController(context,
                    lifecycleDispatcher,
                    webView,
                    handler,
                    webViewBridge,
                    imaContainer,
                    imaModuleAdapter,
                    adsContainerHelper,
                    sessionController,
                    playerCore,
                    playerServices,
                    registry.primaryTargets.viewability,
                    registry.primaryTargets.advertising,
                    advertisingJsonHelper,
                    adConfigJsonHelper,
                    imaSettingsFactory,
                    imaRequestFactory,
                    imaSdkFactory,
                    moduleEventForwarder,
                    adsBridge);
            DaiJsonHelper daiJsonHelper = new DaiJsonHelper();
            DaiStreamFactory daiStreamFactory = new DaiStreamFactory();
            // Besides the dispatcher, DaiController receives lifecycleOwner itself, as
            // ControlsBinder does later. It shares the router, the module dispatcher and AdsBridge
            // with the other components.
            new DaiController(imaContainer,
                    webView,
                    handler,
                    context,
                    lifecycleDispatcher,
                    playerCore,
                    commandRouter,
                    webViewBridge,
                    daiStreamFactory,
                    registry.primaryTargets.playback,
                    registry.primaryTargets.playlist,
                    registry.primaryTargets.seek,
                    eventRecorder,
                    moduleDispatcher,
                    daiJsonHelper,
                    registry.primaryTargets.general,
                    adsBridge,
                    lifecycleOwner);
        }
        // WebViewCallbackBinder links the WebView to the core and the router, together with the
        // primary advertising and general targets. No reference is kept here.
        new WebViewCallbackBinder(webView, playerCore, commandRouter, registry.primaryTargets.advertising, registry.primaryTargets.general);
        LicenseUtil licenseUtil = new LicenseUtil();
        LicenseDecoder licenseDecoder = new LicenseDecoder();
        LicenseKeyParser licenseKeyParser = new LicenseKeyParser();
        LicenseJsonHelper licenseJsonHelper = new LicenseJsonHelper();
        // LicenseValidator combines the decoder, key parser and JSON helper with the load and
        // media state from StateFactory. PlayerAssembly then carries it to PlayerApiImpl as
        // assembly.licenseValidator.
        LicenseValidator licenseValidator = new LicenseValidator(context, webView, stateComponents.loadState,
                stateComponents.mediaState, environment, licenseUtil, licenseDecoder, licenseKeyParser, licenseJsonHelper);
        // From here on, the core is read back as assembly.core. Services, fullscreen state, cast
        // manager, module host and playlist state are taken from that core's fields rather than
        // from the locals built above.
        PlayerAssembly assembly = new PlayerAssembly(playerCore, licenseValidator, moduleDispatcher, commandRouter);
        PlayerCore core = assembly.core;
        SystemSettingsReader uiSystemSettingsReader = new SystemSettingsReader(context);
        PlayerServices coreServices = core.playerServices;
        ControlsBridge controlsBridge = new ControlsBridge(webViewBridge);
        SettingsBridge settingsBridge = new SettingsBridge(webViewBridge, coreServices);
        RemotePlaybackBridge remotePlaybackBridge = new RemotePlaybackBridge(core.moduleHost, core.castManager);
        FullscreenState coreFullscreenState = core.fullscreenState;
        PlaylistItemJsonHelper playlistItemJsonHelper2 = JsonHelperProvider.providePlaylistItemJsonHelperInstance();
        // PlaylistState is fetched once from the core's provider. PlaylistUpdater then works on
        // that instance with its own PlaylistItemJsonHelper.
        PlaylistState playlistState = core.playlistStateProvider.get();
        PlaylistUpdater playlistUpdater = new PlaylistUpdater(handler, webView, playlistState, playlistItemJsonHelper2);
        ViewabilityReporter viewabilityReporter = new ViewabilityReporter(webViewBridge);
        // ViewabilityTracker reports through a ViewabilityReporter on the bridge. The primary and
        // secondary viewability targets are appended to its target list a few steps later.
        ViewabilityTracker viewabilityTracker = new ViewabilityTracker(
                lifecycleDispatcher,
                jwPlayerView,
                viewabilityReporter,
                registry.primaryTargets.general,
                registry.primaryTargets.advertising);
        // SetupCompletionTracker watches the primary seek, playback and playlist targets. It is
        // added to listeners right after, so it is notified before the caller's listener.
        SetupCompletionTracker setupCompletionTracker = new SetupCompletionTracker(
                registry.primaryTargets.seek,
                registry.primaryTargets.playback,
                registry.primaryTargets.playlist,
                assembly.moduleHost);
        listeners.add(setupCompletionTracker);
        // Obtained from the system service registry and given only to AccessibilityController.
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityController accessibilityController = new AccessibilityController(
                lifecycleDispatcher,
                handler,
                registry.primaryTargets.playback,
                registry.primaryTargets.playlist,
                registry.primaryTargets.advertising,
                registry.primaryTargets.cast,
                accessibilityManager);

        // Both viewability targets join the tracker's list, primary first, then secondary.
        viewabilityTracker.viewabilityTargets.add(registry.primaryTargets.viewability);
        viewabilityTracker.viewabilityTargets.add(registry.secondaryTargets.viewability);

        UiStateTracker uiStateTracker = new UiStateTracker(
                registry.primaryTargets.general,
                registry.primaryTargets.playback,
                registry.primaryTargets.playlist,
                registry.primaryTargets.advertising);
        ThumbnailCache thumbnailCache = new ThumbnailCache();
        // ThumbnailPreloader takes the primary playlist target, the shared network observer and
        // the new ThumbnailCache.
        ThumbnailPreloader thumbnailPreloader = new ThumbnailPreloader(context, registry.primaryTargets.playlist, networkObserver, thumbnailCache);
        // The Volley RequestQueue comes from a static accessor on NetworkLifecycleObserver.
        // ChaptersManager uses it together with the chapter parser, response handler and image
        // loader.
        RequestQueue requestQueue = NetworkLifecycleObserver.getRequestQueue(context);
        ChapterParser chapterParser = new ChapterParser();
        ResponseHandler responseHandler = new ResponseHandler();
        ThumbnailImageLoader imageLoader = new ThumbnailImageLoader(context);
        ChaptersManager chaptersManager = new ChaptersManager(
                requestQueue,
                registry.primaryTargets.playlist,
                registry.primaryTargets.seek,
                registry.primaryTargets.general,
                chapterParser,
                responseHandler,
                imageLoader);
        AdvertisingBridge advertisingBridge = new AdvertisingBridge(webViewBridge);
        // AdvertisingController is given both coreServices and core itself, plus
        // assembly.stateHolder. The same controller and its AdvertisingBridge go to
        // UiComponentManager and PlayerApiImpl.
        AdvertisingController advertisingController = new AdvertisingController(context,
                assembly.stateHolder,
                advertisingBridge,
                registry.primaryTargets.advertising,
                registry.primaryTargets.playlist,
                registry.primaryTargets.general,
                coreServices,
                core);
        // Null whenever no CastContext was fetched at the top, so UiComponentManager then gets no
        // session manager.
        SessionManager sessionManager = castContext != null ? castContext.getSessionManager() : null;
        // UiComponentManager receives both target sets, the core, the listeners list and the
        // optional Cast objects. It must exist before ControlsBinder and PipController, which both
        // take it.
        UiComponentManager uiComponentManager = new UiComponentManager(uiSystemSettingsReader,
                uiStateTracker,
                registry.primaryTargets,
                registry.secondaryTargets,
                core,
                assembly.stateHolder,
                handler,
                accessibilityController,
                listeners,
                thumbnailPreloader,
                mediaRouter,
                sessionManager,
                localEventTarget,
                chaptersManager,
                providerBridge,
                controlsBridge,
                settingsBridge,
                controlCommands,
                remotePlaybackBridge,
                analyticsCollector,
                advertisingBridge,
                advertisingController,
                playbackStateStore);
        ControlsBinder controlsBinder = new ControlsBinder(controlsContainerView, handler, uiComponentManager, lifecycleOwner);
        // Aspect-ratio bounds for PipController. 0x2a/0x64 is 42/100 = 0.42, and 0x17/0xa is 23/10
        // = 2.3, so the controller receives a minimum of 0.42 and a maximum of 2.3.
        Rational minAspectRatio = new Rational(0x2a, 0x64);
        Rational maxAspectRatio = new Rational(0x17, 0xa);

        PipController pipController = new PipController(assembly.stateHolder,
                uiComponentManager,
                coreServices,
                registry.eventHandlers.playbackEventHandler,
                registry.secondaryTargets.playback,
                registry.primaryTargets.advertising,
                pipCommands,
                jwPlayerView,
                minAspectRatio,
                maxAspectRatio,
                lifecycleDispatcher);
        // PipController needs UiComponentManager, which needs core, so the controller cannot be a
        // PlayerCore constructor argument. It is attached to core by field instead.
        core.pipController = pipController;
        // SetupNotifier takes assembly.moduleHost and is handed to PlayerApiImpl.
        SetupNotifier setupNotifier = new SetupNotifier(assembly.moduleHost);
        PlaylistBridge playlistBridge = new PlaylistBridge(webViewBridge, coreServices);
        new ApiInitializer();
        // PlayerApiImpl, the object returned, receives all seventeen secondary targets. It also
        // receives the primary viewability target, the playback event handler and nearly every
        // controller and bridge built above, so the public object works mainly with the secondary
        // set.
        PlayerApiImpl jwPlayer = new PlayerApiImpl(lifecycleDispatcher,
                handler,
                jwPlayerView,
                webView,
                core,
                assembly.licenseValidator,
                coreServices,
                coreFullscreenState,
                setupCompletionTracker,
                setupState,
                playlistUpdater,
                initializationTracker,
                exoPlayerSettingImpl,
                eventRecorder,
                errorReporter,
                viewabilityTracker,
                registry.eventHandlers.playbackEventHandler,
                registry.primaryTargets.viewability,
                registry.secondaryTargets.playback,
                registry.secondaryTargets.advertising,
                registry.secondaryTargets.audio,
                registry.secondaryTargets.buffer,
                registry.secondaryTargets.captions,
                registry.secondaryTargets.controls,
                registry.secondaryTargets.metadata,
                registry.secondaryTargets.playlist,
                registry.secondaryTargets.quality,
                registry.secondaryTargets.related,
                registry.secondaryTargets.pip,
                registry.secondaryTargets.seek,
                registry.secondaryTargets.viewability,
                registry.secondaryTargets.volume,
                registry.secondaryTargets.general,
                registry.secondaryTargets.resize,
                registry.secondaryTargets.cast,
                uiComponentManager,
                accessibilityController,
                controlsBinder,
                pipController,
                setupNotifier,
                providerBridge,
                advertisingBridge,
                advertisingController,
                controlsBridge,
                settingsBridge,
                remotePlaybackBridge,
                analyticsBridge,
                playlistBridge,
                assembly.stateHolder);

        // The caller's listener goes in last, after the internal trackers and anything the
        // constructors above added, so it is notified after them. A null listener is tolerated,
        // because the loop skips null entries.
        listeners.add(listener);

        // Already on the main thread, so fullscreen setup and notification run synchronously,
        // before the player is returned.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ViewGroup.LayoutParams layoutParams = jwPlayerView.getLayoutParams();
            // A fullscreen handler may already be present on the core's fullscreen state. If so,
            // it is kept and only given the view's current layout params.
            if (coreFullscreenState.fullscreenHandler != null) {
                coreFullscreenState.fullscreenHandler.updateLayoutParams(layoutParams);
            }
            if (coreFullscreenState.fullscreenHandler == null) {
                // A default handler needs an Activity for the dialog and window helpers. Any other
                // context leaves fullscreen disabled and logs a warning.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    FullscreenOrientationHelper orientationHelper = new FullscreenOrientationHelper();
                    FullscreenSystemUiHelper systemUiHelper = new FullscreenSystemUiHelper();
                    FullscreenWindowHelper windowHelper = new FullscreenWindowHelper();
                    DefaultFullscreenHelper defaultFullscreenHelper = new DefaultFullscreenHelper();

                    FullscreenHandlerFactory fullscreenHandlerFactory = new FullscreenHandlerFactory(
                            orientationHelper,
                            systemUiHelper,
                            windowHelper,
                            defaultFullscreenHelper);
                    Context viewContext = jwPlayerView.getContext();
                    // The dialog uses the activity as its owner, together with the player view's
                    // own context and the platform's black, no-title-bar fullscreen theme.
                    FullscreenDialog fullscreenDialog = new FullscreenDialog(
                            activity,
                            viewContext,
                            android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    // FullscreenHandlerFactory combines the orientation, system UI, window and
                    // default helpers into the handler stored on the core's fullscreen state.
                    coreFullscreenState.fullscreenHandler = fullscreenHandlerFactory.create(
                            activity,
                            handler,
                            lifecycleOwner.getLifecycle(),
                            jwPlayerView,
                            fullscreenDialog);
                    // The new handler inherits the useFullscreenLayoutFlags value already held on
                    // the fullscreen state.
                    coreFullscreenState.fullscreenHandler.setUseFullscreenLayoutFlags(coreFullscreenState.useFullscreenLayoutFlags);
                } else {
                    Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                }
            }
            // Walks listeners in insertion order and calls onPlayerInitialized with the new player
            // on each non-null entry, treating each entry as a PlayerInitializationListener.
            for (JWPlayer.PlayerInitializationListener initializationListener
                    : (ArrayList<JWPlayer.PlayerInitializationListener>) listeners) {
                if (initializationListener != null) {
                    initializationListener.onPlayerInitialized(jwPlayer);
                }
            }
            return jwPlayer;
        }

        // The same fullscreen setup and notification, posted to the shared handler's queue
        // instead. Here the player is returned before they run, so listeners are called after
        // createPlayer has returned.
        handler.post(() -> {
            ViewGroup.LayoutParams layoutParams = jwPlayerView.getLayoutParams();
            if (coreFullscreenState.fullscreenHandler != null) {
                coreFullscreenState.fullscreenHandler.updateLayoutParams(layoutParams);
            }
            if (coreFullscreenState.fullscreenHandler == null) {
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    FullscreenOrientationHelper orientationHelper = new FullscreenOrientationHelper();
                    FullscreenSystemUiHelper systemUiHelper = new FullscreenSystemUiHelper();
                    FullscreenWindowHelper windowHelper = new FullscreenWindowHelper();
                    DefaultFullscreenHelper defaultFullscreenHelper = new DefaultFullscreenHelper();

                    FullscreenHandlerFactory fullscreenHandlerFactory = new FullscreenHandlerFactory(
                            orientationHelper,
                            systemUiHelper,
                            windowHelper,
                            defaultFullscreenHelper);
                    FullscreenDialog fullscreenDialog = new FullscreenDialog(
                            activity,
                            jwPlayerView.getContext(),
                            android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                    coreFullscreenState.fullscreenHandler = fullscreenHandlerFactory.create(
                            activity,
                            handler,
                            lifecycleOwner.getLifecycle(),
                            jwPlayerView,
                            fullscreenDialog);
                    coreFullscreenState.fullscreenHandler.setUseFullscreenLayoutFlags(coreFullscreenState.useFullscreenLayoutFlags);
                } else {
                    Log.w("JWPlayer", "Can't create a default fullscreen handler, fullscreen disabled.  To re-enable provide a fullscreen handler via JWPlayerView.SetFullScreenHandler() ");
                }
            }
            for (JWPlayer.PlayerInitializationListener initializationListener
                    : (ArrayList<JWPlayer.PlayerInitializationListener>) listeners) {
                if (initializationListener != null) {
                    initializationListener.onPlayerInitialized(jwPlayer);
                }
            }
        });
        // Returned right after posting. The posted block still holds jwPlayer, listeners and the
        // fullscreen state until it runs.
        return jwPlayer;
    }

}
