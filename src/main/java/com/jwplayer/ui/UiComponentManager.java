/*
 * Builds the player's UI view models, keeps them in a map keyed by UiGroup, and applies
 * show-controls requests and player configuration to them. The constructor stores its
 * collaborators and then runs createComponents on the main looper, either at once or by posting it
 * to the handler. createComponents wires components together through four small host interfaces
 * whose implementations look up the map only when called. This lets a component receive a host
 * before the component that host forwards to has been created. showControls and setPlayerConfig
 * later walk the same map.
 */
package com.jwplayer.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.framework.SessionManager;
import com.jwplayer.controllers.AdClickthroughController;
import com.jwplayer.controllers.AdController;
import com.jwplayer.controllers.AudioTrackController;
import com.jwplayer.controllers.CaptionController;
import com.jwplayer.controllers.PlaybackController;
import com.jwplayer.controllers.VideoQualityController;
import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.UiGroup;
import com.jwplayer.pub.api.UiState;
import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.ui.models.VttCue;
import com.jwplayer.pub.ui.viewmodels.ChaptersViewModel;
import com.jwplayer.thumbnails.ThumbnailManager;
import com.jwplayer.ui.helpers.ControlBarStyle;
import com.jwplayer.ui.helpers.chapters.ChaptersManager;
import com.jwplayer.ui.helpers.groups.ExcludedGroups;
import com.jwplayer.ui.state.CastingState;
import com.jwplayer.ui.state.UiStateTracker;
import com.jwplayer.ui.viewmodels.AdsControlView;
import com.jwplayer.ui.viewmodels.AudioTracksSubmenu;
import com.jwplayer.ui.viewmodels.CaptionsSubmenu;
import com.jwplayer.ui.viewmodels.CastingMenu;
import com.jwplayer.ui.viewmodels.CenterControls;
import com.jwplayer.ui.viewmodels.ChaptersView;
import com.jwplayer.ui.viewmodels.ControlBar;
import com.jwplayer.ui.viewmodels.ControlsContainer;
import com.jwplayer.ui.viewmodels.ErrorView;
import com.jwplayer.ui.viewmodels.LogoView;
import com.jwplayer.ui.viewmodels.NextUpView;
import com.jwplayer.ui.viewmodels.OverlayView;
import com.jwplayer.ui.viewmodels.PlaybackSubmenu;
import com.jwplayer.ui.viewmodels.PlaylistMenu;
import com.jwplayer.ui.viewmodels.QualitySubmenu;
import com.jwplayer.ui.viewmodels.SettingsMenu;
import com.jwplayer.ui.viewmodels.SideSeekView;
import com.jwplayer.ui.viewmodels.UiComponent;
import com.jwplayer.ui.viewmodels.UiLayerComponent;
import com.longtailvideo.jwplayer.core.CastPlayWhenReadyHelper;
import com.longtailvideo.jwplayer.core.PlayerCore;
import com.longtailvideo.jwplayer.core.events.handlers.targets.EventTargetSet;
import com.longtailvideo.jwplayer.core.events.internal.ResizeEventTarget;
import com.longtailvideo.jwplayer.core.web.ControlsWebTrigger;
import com.longtailvideo.jwplayer.player.PlaylistController;
import com.longtailvideo.jwplayer.plugins.RelatedPlugin;
import com.longtailvideo.jwplayer.utils.PlayerFeatures;
import com.longtailvideo.jwplayer.utils.localization.LocalizedStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no UI state of its own beyond the component map; visibility and config live in the
 * components, and this class only forwards to them.
 */
public final class UiComponentManager {
    /**
     * Localized text handed to QualitySubmenu, PlaylistMenu and AdsControlView.
     */
    private final LocalizedStrings strings;
    /**
     * Read by showControls for the controlsDisabled flag and the current UiState, and shared with
     * LogoView, CenterControls and ControlBar.
     */
    private UiStateTracker uiStateTracker;
    /**
     * Supplies every event target the components subscribe to; each constructor picks the event
     * groups it needs from this set.
     */
    private EventTargetSet internalDispatchers;
    private EventTargetSet externalDispatchers;
    /**
     * Player core shared by many components; its playerState field is also passed on its own to
     * LogoView, CenterControls, SettingsMenu, ControlBar, PlaylistMenu and CastingMenu.
     */
    private PlayerCore wrapper;
    private final PlaybackController playbackController;
    /**
     * Handed to NextUpView, CenterControls, ControlBar and PlaylistMenu.
     */
    private PlaylistController playlistController;

    /**
     * Receives posted work: createComponents when built off the main looper, the settings and
     * casting host actions, and applyPlayerConfig when it is called off the main looper.
     */
    Handler handler;

    /**
     * Implemented below by a lambda that flips the playlist layer and returns its new visibility,
     * or false when it cannot act.
     */
    public interface PlaylistToggle {
        boolean togglePlaylistVisibility();
    }

    /**
     * Lets the control bar open or close the settings menu, or jump to one of its submenus,
     * without holding the component map.
     */
    public interface SettingsHost {
        void setVisibility(boolean newVisibility);
        void showCaptionsSettings();
        void showPlaybackSettings();
        boolean isVisible();
    }

    /**
     * Forwards casting queries and actions to the CastingMenu component, with fixed fallback
     * values when that component is absent.
     */
    public interface CastingHost {
        void showCastingLayer();
        LiveData<Boolean> isCastIconVisible();
        LiveData<CastingState> getCastingState();
        LiveData<String> getCastingDeviceName();
        void disconnectCasting();
    }

    /**
     * Forwards chapter queries to whatever is registered under UiGroup.CHAPTERS, cast to
     * ChaptersViewModel.
     */
    public interface ChaptersHost {
        LiveData<String> getCurrentChapterTitle();
        LiveData<Boolean> isChapterTitleVisible();
        void showChapterMenu();
        LiveData<List<VttCue>> getChapterList();
    }

    /**
     * One instance shared by most components; showControls calls scheduleHide on it, and
     * setPlayerConfig clears its paused and locked flags.
     */
    private ControlsHidingHandler controlsHidingHandler;
    /**
     * The caller's list itself is stored, so the control bar added in createComponents also shows
     * up in that caller-owned list.
     */
    private List<JWPlayer.PlayerInitializationListener> initListeners;

    private SessionManager sessionManager;

    /**
     * Passed only to ControlBar.
     */
    private ResizeEventTarget internalEventDispatcher;
    private ChaptersManager chaptersManager;

    private final VideoQualityController videoQualityController;
    private final AudioTrackController audioTrackController;
    /**
     * Public and final; handed to ControlsContainer and ControlBar.
     */
    public final ControlsWebTrigger controlsWebTrigger;
    private final CaptionController captionController;
    private final RelatedPlugin relatedPlugin;

    /**
     * Shared by ChaptersView and ControlBar.
     */
    private ThumbnailManager thumbnailManager;

    /**
     * Used only by CastingMenu, together with the cast session manager and the play-when-ready
     * helper.
     */
    private MediaRouter mediaRouter;
    private AdController adController;
    private AdClickthroughController adClickthroughController;
    private final CastPlayWhenReadyHelper castPlayWhenReadyHelper;

    /**
     * Public and mutable, so outside code reads it directly. It stays empty until createComponents
     * has run, which after a posted construction may be later than the return of the constructor.
     */
    public HashMap<UiGroup, UiComponent> components;

    /**
     * Does no null checks; every argument is stored as given and used once createComponents runs.
     */
    public UiComponentManager(LocalizedStrings strings,
                              UiStateTracker uiStateTracker,
                              EventTargetSet internalEventDispatchers,
                              EventTargetSet externalEventDispatchers,
                              PlayerCore wrapper,
                              PlaybackController playbackController,
                              Handler handler,
                              ControlsHidingHandler controlsHidingHandler,
                              ArrayList<JWPlayer.PlayerInitializationListener> jwInitListeners,
                              ThumbnailManager thumbnailManager,
                              MediaRouter mediaRouter,
                              SessionManager sessionManager,
                              ResizeEventTarget internalOnlyEventDispatcher,
                              ChaptersManager chaptersManager,
                              PlaylistController playlistController,
                              VideoQualityController videoQualityController,
                              AudioTrackController audioTrackController,
                              ControlsWebTrigger controlsWebTrigger,
                              CaptionController captionController,
                              RelatedPlugin relatedPlugin,
                              AdController adController,
                              AdClickthroughController adClickthroughController,
                              CastPlayWhenReadyHelper castPlayWhenReadyHelper) {
        // Created before anything else so the map exists even while the posted createComponents
        // has not run yet.
        this.components = new HashMap<>();

        this.strings = strings;
        this.uiStateTracker = uiStateTracker;
        this.internalDispatchers = internalEventDispatchers;
        this.externalDispatchers = externalEventDispatchers;
        this.wrapper = wrapper;
        this.playbackController = playbackController;
        this.playlistController = playlistController;

        this.handler = handler;
        this.controlsHidingHandler = controlsHidingHandler;
        this.initListeners = jwInitListeners;
        this.sessionManager = sessionManager;
        this.internalEventDispatcher = internalOnlyEventDispatcher;
        this.chaptersManager = chaptersManager;
        this.videoQualityController = videoQualityController;
        this.audioTrackController = audioTrackController;
        this.controlsWebTrigger = controlsWebTrigger;

        this.captionController = captionController;
        this.relatedPlugin = relatedPlugin;
        this.thumbnailManager = thumbnailManager;
        this.mediaRouter = mediaRouter;
        this.adController = adController;
        this.adClickthroughController = adClickthroughController;
        this.castPlayWhenReadyHelper = castPlayWhenReadyHelper;

        // On the main looper the components are built at once and are ready when the constructor
        // returns; on any other thread the build is posted, and readers of components see an empty
        // map until the handler runs it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            createComponents();
        } else {
            this.handler.post(this::createComponents);
        }
    }

    /**
     * The order of construction carries dependencies. ControlsContainer must exist before
     * CenterControls and ControlBar, the four submenus before SettingsMenu, and ControlBar and
     * CenterControls before the background lists given to PlaylistMenu and CastingMenu. The hosts,
     * by contrast, defer their map lookups to call time, so their target components can come
     * later.
     */
    private void createComponents() {
        // Used only by the ControlBar built near the end of this method.
        ControlBarStyle controlBarStyle = new ControlBarStyle();

        // Kept in a local because CenterControls and ControlBar take this same instance below.
        ControlsContainer controlsContainer = new ControlsContainer(
                this.internalDispatchers.controlsEvents,
                this.controlsWebTrigger,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.adEvents,
                this.internalDispatchers.playerStateEvents
        );
        components.put(UiGroup.PLAYER_CONTROLS_CONTAINER, controlsContainer);

        // Kept in a local so it can also join the background list handed to PlaylistMenu.
        NextUpView nextUpView = new NextUpView(
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.timeEvents,
                this.internalDispatchers.playlistEvents,
                this.internalDispatchers.adEvents,
                this.wrapper,
                this.playlistController,
                this.relatedPlugin,
                this.playbackController,
                this.internalDispatchers.playerStateEvents
        );
        components.put(UiGroup.NEXT_UP, nextUpView);

        SideSeekView sideSeekView = new SideSeekView(
                this.playbackController,
                this.controlsHidingHandler,
                this.internalDispatchers.controlsEvents
        );
        components.put(UiGroup.SIDE_SEEK, sideSeekView);

        // The same hiding handler fills two separate constructor parameters here, as it also does
        // for CenterControls and ControlBar.
        LogoView logoView = new LogoView(
                uiStateTracker,
                this.controlsHidingHandler,
                this.controlsHidingHandler,
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.adEvents,
                this.wrapper.playerState
        );
        components.put(UiGroup.LOGO_VIEW, logoView);

        components.put(UiGroup.ERROR, new ErrorView(
                this.internalDispatchers.errorEvents,
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.playerStateEvents,
                this.internalDispatchers.mediaEvents
        ));

        components.put(UiGroup.OVERLAY, new OverlayView(
                this.wrapper,
                this.internalDispatchers.playerStateEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.errorEvents,
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.adEvents,
                this.internalDispatchers.fullscreenEvents,
                this.internalDispatchers.castEvents
        ));

        // CenterControls receives this host before CastingMenu is created, so each method fetches
        // UiGroup.CASTING_MENU from the map on every call rather than capturing it now.
        CastingHost castingHost = new CastingHost() {
            @Override
            public void showCastingLayer() {
                // The lookup happens on the calling thread when the call is made, and only the
                // visibility change is posted. If the menu is missing at that moment, the posted
                // task does nothing, even if the menu is added later.
                UiComponent castingComponent = components.get(UiGroup.CASTING_MENU);
                handler.post(() -> {
                    if (castingComponent != null) {
                        castingComponent.setUiLayerVisibility(true);
                    }
                });
            }

            @Override
            public LiveData<Boolean> isCastIconVisible() {
                CastingMenu castingMenu = (CastingMenu) components.get(UiGroup.CASTING_MENU);
                // The fallback is a new LiveData that nothing else holds, so an observer of it
                // only ever sees false.
                return castingMenu != null ? castingMenu.isCastIconVisible() : new MutableLiveData<>(false);
            }

            @Override
            public LiveData<CastingState> getCastingState() {
                CastingMenu castingMenu = (CastingMenu) components.get(UiGroup.CASTING_MENU);
                // When no casting menu exists, callers get DISCONNECTED once and no later updates.
                return castingMenu != null ? castingMenu.getCastingState() : new MutableLiveData<>(CastingState.DISCONNECTED);
            }

            @Override
            public LiveData<String> getCastingDeviceName() {
                CastingMenu castingMenu = (CastingMenu) components.get(UiGroup.CASTING_MENU);
                return castingMenu != null ? castingMenu.getCurrentlyCastingDeviceName() : new MutableLiveData<>("");
            }

            @Override
            public void disconnectCasting() {
                // Does nothing when no casting menu is registered.
                CastingMenu castingMenu = (CastingMenu) components.get(UiGroup.CASTING_MENU);
                if (castingMenu != null) {
                    castingMenu.disconnect();
                }
            }
        };

        // Gets the shared controlsContainer and the castingHost defined above; it is not itself a
        // host target, but it appears in the settings, playlist and casting background lists.
        CenterControls centerControls = new CenterControls(
                uiStateTracker,
                this.wrapper,
                this.playbackController,
                this.playlistController,
                this.internalDispatchers.errorEvents,
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.playerStateEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.timeEvents,
                this.internalDispatchers.adEvents,
                this.internalDispatchers.fullscreenEvents,
                this.internalDispatchers.castEvents,
                controlsHidingHandler,
                this.controlsHidingHandler,
                controlsContainer,
                this.wrapper.playerState,
                castingHost
        );
        components.put(UiGroup.CENTER_CONTROLS, centerControls);

        // Create submenus for SettingsMenu before creating ControlBar
        ArrayList<UiElement> settingsElements = new ArrayList<>();
        settingsElements.add(nextUpView);

        // Each submenu is registered under its own group so applyPlayerConfig reaches it, and it
        // is also passed directly to SettingsMenu below.
        CaptionsSubmenu captionsSubmenu = new CaptionsSubmenu(
                this.internalDispatchers.captionsEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.controlsEvents,
                this.controlsHidingHandler,
                this.captionController
        );
        components.put(UiGroup.SETTINGS_CAPTIONS_SUBMENU, captionsSubmenu);

        QualitySubmenu qualitySubmenu = new QualitySubmenu(
                this.strings,
                this.internalDispatchers.qualityEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.controlsEvents,
                this.controlsHidingHandler,
                this.videoQualityController
        );
        components.put(UiGroup.SETTINGS_QUALITY_SUBMENU, qualitySubmenu);

        AudioTracksSubmenu audioTracksSubmenu = new AudioTracksSubmenu(
                this.internalDispatchers.audioTrackEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.controlsEvents,
                this.controlsHidingHandler,
                this.audioTrackController
        );
        components.put(UiGroup.SETTINGS_AUDIOTRACKS_SUBMENU, audioTracksSubmenu);

        PlaybackSubmenu playbackSubmenu = new PlaybackSubmenu(
                this.wrapper,
                this.playbackController,
                this.internalDispatchers.playerStateEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.timeEvents,
                this.internalDispatchers.controlsEvents,
                this.controlsHidingHandler
        );
        components.put(UiGroup.SETTINGS_PLAYBACK_SUBMENU, playbackSubmenu);

        // Only the center controls are handed to SettingsMenu in this list.
        List<UiElement> backgroundlessComponents = new ArrayList<>();
        backgroundlessComponents.add(centerControls);

        SettingsMenu settingsMenu = new SettingsMenu(
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.fullscreenEvents,
                qualitySubmenu,
                captionsSubmenu,
                audioTracksSubmenu,
                playbackSubmenu,
                this.handler,
                this.playbackController,
                this.wrapper.playerState,
                backgroundlessComponents,
                controlsHidingHandler
        );
        components.put(UiGroup.SETTINGS_MENU, settingsMenu);

        // Given to ControlBar. The lookups run at call time, while the visibility changes are
        // posted to the handler.
        SettingsHost settingsHost = new SettingsHost() {
            @Override
            public void setVisibility(boolean newVisibility) {
                boolean settingsVisibility = newVisibility;
                // The component is fetched now on the calling thread, and only the
                // setUiLayerVisibility call runs later on the handler.
                UiComponent settingsComponent = components.get(UiGroup.SETTINGS_MENU);
                handler.post(() -> {
                    if (settingsComponent != null) {
                        settingsComponent.setUiLayerVisibility(settingsVisibility);
                    }
                });
            }

            @Override
            public void showCaptionsSettings() {
                // Showing the layer and selecting the captions submenu happen inside one posted
                // task, so they run back to back in that order.
                UiComponent settingsComponent = components.get(UiGroup.SETTINGS_MENU);
                handler.post(() -> {
                    if (settingsComponent != null) {
                        settingsComponent.setUiLayerVisibility(true);
                        ((SettingsMenu) settingsComponent).setSelectedSubmenu(UiGroup.SETTINGS_CAPTIONS_SUBMENU);
                    }
                });
            }

            @Override
            public void showPlaybackSettings() {
                // Same as showCaptionsSettings, except the playback submenu is selected.
                UiComponent settingsComponent = components.get(UiGroup.SETTINGS_MENU);
                handler.post(() -> {
                    if (settingsComponent != null) {
                        settingsComponent.setUiLayerVisibility(true);
                        ((SettingsMenu) settingsComponent).setSelectedSubmenu(UiGroup.SETTINGS_PLAYBACK_SUBMENU);
                    }
                });
            }

            @Override
            public boolean isVisible() {
                // Reads the current value synchronously. Right after a posted setVisibility(true),
                // this can still return false until the handler has run that task. A null LiveData
                // value also counts as not visible.
                UiComponent settingsComponent = components.get(UiGroup.SETTINGS_MENU);
                if (settingsComponent != null) {
                    Boolean visibility = settingsComponent.isUiLayerVisible().getValue();
                    return visibility != null ? visibility : false;
                }
                return false;
            }
        };

        // Flips the playlist layer on the calling thread, with no post. For example, if it is now
        // false, it is set to true, onOpen("interaction", "interaction") is called, and true is
        // returned. If it is now true, it is set to false, onClose("interaction") is called, and
        // false is returned. If no PLAYLIST entry exists yet, which holds until after ControlBar
        // is built, or its value is null, nothing changes and false is returned.
        PlaylistToggle playlistToggle = () -> {
            PlaylistMenu playlistComponent = (PlaylistMenu) components.get(UiGroup.PLAYLIST);
            if (playlistComponent != null) {
                Boolean visibility = playlistComponent.isUiLayerVisible().getValue();
                if (visibility != null) {
                    playlistComponent.setUiLayerVisibility(!visibility);
                    if (!visibility) {
                        playlistComponent.onOpen("interaction", "interaction");
                    } else {
                        playlistComponent.onClose("interaction");
                    }
                    return !visibility;
                }
            }
            return false;
        };

        // Created here but stored in the map only after chaptersHost is defined; the host still
        // finds it because it looks up the map on each call.
        ChaptersView chapters = new ChaptersView(
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.fullscreenEvents,
                chaptersManager,
                thumbnailManager,
                playbackController
        );

        ChaptersHost chaptersHost = new ChaptersHost() {
            @Override
            public LiveData<String> getCurrentChapterTitle() {
                // An absent key gives null here, which leads to the fallback return below.
                UiComponent chapters = components.containsKey(UiGroup.CHAPTERS) ? components.get(UiGroup.CHAPTERS) : null;
                ChaptersViewModel vm = (ChaptersViewModel) chapters;
                if (vm != null) {
                    return vm.getCurrentChapterTitle();
                }
                return new MutableLiveData<>("");
            }

            @Override
            public LiveData<Boolean> isChapterTitleVisible() {
                UiComponent chapters = components.containsKey(UiGroup.CHAPTERS) ? components.get(UiGroup.CHAPTERS) : null;
                ChaptersViewModel vm = (ChaptersViewModel) chapters;
                if (vm != null) {
                    return vm.isChapterTitleVisible();
                }
                // Fallback used when no chapters component is registered: a new LiveData holding
                // false.
                return new MutableLiveData<>(false);
            }

            @Override
            public void showChapterMenu() {
                UiComponent chapters = components.containsKey(UiGroup.CHAPTERS) ? components.get(UiGroup.CHAPTERS) : null;
                ChaptersViewModel vm = (ChaptersViewModel) chapters;
                if (vm != null) {
                    vm.showChapterMenu();
                }
            }

            @Override
            public LiveData<List<VttCue>> getChapterList() {
                UiComponent chapters = components.containsKey(UiGroup.CHAPTERS) ? components.get(UiGroup.CHAPTERS) : null;
                ChaptersViewModel vm = (ChaptersViewModel) chapters;
                if (vm != null) {
                    return vm.getChapterList();
                }
                // This fallback has no value set, so getValue returns null, unlike the other
                // fallbacks, which hold "" or false.
                return new MutableLiveData<>();
            }
        };

        components.put(UiGroup.CHAPTERS, chapters);

        // Receives all the hosts and the settingsMenu instance directly, so it can reach the
        // settings menu, playlist, casting menu and chapters without touching the map.
        ControlBar controlbar = new ControlBar(
                this.handler,
                this.uiStateTracker,
                this.wrapper,
                this.playbackController,
                this.playlistController,
                this.relatedPlugin,
                this.internalDispatchers.errorEvents,
                this.internalDispatchers.playerStateEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.seekEvents,
                this.internalDispatchers.fullscreenEvents,
                this.internalDispatchers.timeEvents,
                this.internalDispatchers.captionsEvents,
                this.internalDispatchers.metadataEvents,
                this.internalDispatchers.controlsEvents,
                this.controlsWebTrigger,
                this.internalDispatchers.adEvents,
                playlistToggle,
                settingsHost,
                settingsMenu,
                controlsHidingHandler,
                controlsHidingHandler,
                thumbnailManager,
                controlsContainer,
                this.internalEventDispatcher,
                this.wrapper.playerState,
                chaptersHost,
                this.captionController,
                controlBarStyle
        );

        // Appends to the list the constructor received, so whoever owns that list now holds the
        // control bar as an initialization listener.
        initListeners.add(controlbar);
        components.put(UiGroup.CONTROLBAR, controlbar);

        // Other UI elements handed to the PlaylistMenu
        List<UiElement> backgroundComponentList = new ArrayList<>();
        // The control bar, center controls and next-up view are handed to PlaylistMenu as its
        // background elements.
        backgroundComponentList.add(controlbar);
        backgroundComponentList.add(centerControls);
        backgroundComponentList.add(nextUpView);
        components.put(UiGroup.PLAYLIST, new PlaylistMenu(
                this.strings,
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.mediaEvents,
                this.internalDispatchers.playlistEvents,
                this.internalDispatchers.playerStateEvents,
                this.internalDispatchers.fullscreenEvents,
                this.wrapper,
                this.playlistController,
                this.wrapper.playerState,
                backgroundComponentList,
                this.relatedPlugin,
                playbackController
        ));

        // The casting menu gets only the control bar and center controls, not the next-up view.
        List<UiElement> castingBackgroundComponents = new ArrayList<>();
        castingBackgroundComponents.add(controlbar);
        castingBackgroundComponents.add(centerControls);

        CastingMenu castingMenu = new CastingMenu(
                this.internalDispatchers.controlsEvents,
                this.playbackController,
                this.wrapper.playerState,
                castingBackgroundComponents,
                controlsHidingHandler,
                this.mediaRouter,
                this.sessionManager,
                this.internalDispatchers.playerStateEvents,
                this.castPlayWhenReadyHelper
        );
        components.put(UiGroup.CASTING_MENU, castingMenu);

        // controlsEvents fills two parameters, and a new PlayerFeatures instance is created for
        // each manager.
        AdsControlView adsControlView = new AdsControlView(
                this.strings,
                this.internalDispatchers.controlsEvents,
                this.internalDispatchers.adEvents,
                this.internalDispatchers.fullscreenEvents,
                this.internalDispatchers.controlsEvents,
                adController,
                adClickthroughController,
                this.wrapper,
                controlsHidingHandler,
                new PlayerFeatures()
        );
        components.put(UiGroup.ADS_CONTROL, adsControlView);
    }

    /**
     * Runs on the calling thread and makes visible every map entry that is a UiLayerComponent.
     * HashMap order is unspecified, so the visibility calls happen in no fixed order.
     */
    public void showControls() {
        // When controls are disabled, nothing is shown and no hide is scheduled.
        if (this.uiStateTracker.controlsDisabled) {
            return;
        }

        UiState state = this.uiStateTracker.uiState.getValue();

        // The control bar may appear only in these three states. A null state, before any value is
        // set, counts as not enabled.
        boolean controlsEnabled = state == UiState.PLAYING
                || state == UiState.PAUSED
                || state == UiState.LOADING;
        Iterator<UiGroup> iterator = this.components.keySet().iterator();
        while (iterator.hasNext()) {
            UiComponent component = this.components.get(iterator.next());
            // For example, when the state is not PLAYING, PAUSED or LOADING, the control bar is
            // left as it is while the other layer components are still shown.
            if (component instanceof ControlBar && !controlsEnabled) {
                continue;
            }

            if (component instanceof UiLayerComponent) {
                ((UiLayerComponent) component).setUiLayerVisibility(true);
            }
        }
        // Only PLAYING starts the auto-hide timer. After showControls in PAUSED or LOADING, the
        // controls stay until something else hides them.
        if (state == UiState.PLAYING) {
            controlsHidingHandler.scheduleHide();
        }
    }

    /**
     * Walks UiGroup.values() in enum order rather than map order, so components get the config in
     * a fixed sequence. Groups in ExcludedGroups and groups with no component, as when the map is
     * still empty, are skipped.
     */
    private void applyPlayerConfig(PlayerConfig playerConfig) {
        for (UiGroup group : UiGroup.values()) {
            if (!ExcludedGroups.contains(group)) {
                UiComponent uiComponent = components.get(group);
                if (uiComponent != null) {
                    uiComponent.applyConfig(playerConfig);
                }
            }
        }
    }

    /**
     * Clears the hiding flags at once on the calling thread, before the config reaches the
     * components, so hiding is neither paused nor locked when the new config applies.
     */
    public void setPlayerConfig(PlayerConfig playerConfig) {
        controlsHidingHandler.hidingPaused = false;
        controlsHidingHandler.hidingLocked = false;
        // The config is applied on the main looper, directly when already on it, otherwise through
        // a task posted to the handler.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyPlayerConfig(playerConfig);
        } else {
            handler.post(() -> applyPlayerConfig(playerConfig));
        }
    }
}
