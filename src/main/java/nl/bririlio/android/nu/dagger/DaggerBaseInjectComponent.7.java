package nl.bririlio.android.nu.dagger;

import android.content.Context;
import com.fenravo.android.core.performance.TraceManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import nl.nu.android.tracking.dagger.TrackingComponent;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.livetimeline.commands.AbstractCommand_MembersInjector;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.InbetweenScreenActivity;
import nl.bririlio.android.nu.activity.InbetweenScreenActivity_MembersInjector;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.FirebaseConfigTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.services.WidgetService;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration;
import nl.bririlio.android.nu.appwidget.SectionsWidgetConfiguration_MembersInjector;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ArticleActivity_MembersInjector;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.article.util.NUjijHelper;
import nl.bririlio.android.nu.article.util.NUjijHelper_MembersInjector;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment_MembersInjector;
import nl.bririlio.android.nu.fue.FUEManager;
import nl.bririlio.android.nu.fue.FUEManager_MembersInjector;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.fue.ui.FUEActivity;
import nl.bririlio.android.nu.fue.ui.FUEActivity_MembersInjector;
import nl.bririlio.android.nu.main.NUMainActivity;
import nl.bririlio.android.nu.main.NUMainActivity_MembersInjector;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity;
import nl.bririlio.android.nu.nujij.NUjijContributionActivity_MembersInjector;
import nl.bririlio.android.nu.nujij.NUjijContributionFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionFragment_MembersInjector;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog;
import nl.bririlio.android.nu.nujij.NUjijContributionSelectMediaDialog_MembersInjector;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.service.upload.UploadTask;
import nl.bririlio.android.nu.service.upload.UploadTask_MembersInjector;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.debug.BffTogglePreferences;
import nl.bririlio.android.nu.slideshow.SlideShowActivity;
import nl.bririlio.android.nu.slideshow.SlideShowActivity_MembersInjector;
import nl.bririlio.android.nu.splash.SplashActivity;
import nl.bririlio.android.nu.splash.SplashActivity_MembersInjector;
import nl.bririlio.android.nu.tensec.LatestArticleTimestampHolder;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand;
import nl.bririlio.android.nu.timeline.command.NUFallbackCommand_MembersInjector;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockCorruptViewHolder_MembersInjector;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.NUTimelineBlockFallbackViewHolder_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment;
import nl.bririlio.android.nu.ui.fragments.InbetweenScreenFragment_MembersInjector;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.update.AppUpdateUtil_MembersInjector;
import nl.bririlio.android.nu.update.MandatoryUpdateActivity;
import nl.bririlio.android.nu.update.MandatoryUpdateActivity_MembersInjector;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.video.VideoOverlayController;
import nl.bririlio.android.nu.video.VideoOverlayController_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity_MembersInjector;
import nl.bririlio.android.nu.widget.models.WidgetBlock;
import nl.bririlio.android.nu.widget.models.WidgetBlock_MembersInjector;

public final class DaggerBaseInjectComponent implements BaseInjectComponent {
    private Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;
    private Provider<FeatureStateManager> featureStateManagerProvider;
    private Provider<LatestArticleTimestampHolder> latestArticleTimestampHolderProvider;
    private Provider<BffTogglePreferences> provideBffTogglePreferencesProvider;
    private Provider<SlideShowService> provideSlideShowServiceProvider;
    private Provider<UserService> provideUserServiceProvider;
    private Provider<WidgetService> provideWidgetServiceProvider;
    private Provider<AppConfig> providesAppConfigProvider;
    private Provider<Context> providesAppContextProvider;
    private Provider<AppLinkEventTracker> providesAppLinkEventTrackerProvider;
    private Provider<AppWidgetTracker> providesAppWidgetTrackerProvider;
    private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;
    private Provider<Api2Authenticator> providesAuthenticatorProvider;
    private Provider<DarkThemeManager> providesDarkModeManagerProvider;
    private Provider<FUEManager> providesFUEManagerProvider;
    private Provider<FUETracker> providesFUETrackerProvider;
    private Provider<FirebaseConfigTracker> providesFirebaseConfigTrackerProvider;
    private Provider<ImageLoaderUtil> providesImageLoaderUtilProvider;
    private Provider<LocationUtil> providesLocationUtilProvider;
    private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;
    private Provider<NavigationTracker> providesNavigationEventTrackerProvider;
    private Provider<PreferencesManager> providesPreferencesManagerProvider;
    private Provider<NUPushManager> providesPushManagerProvider;
    private Provider<PushTracker> providesPushTrackerProvider;
    private Provider<SlideshowEventTracker> providesSlideshowEventTrackerProvider;
    private Provider<TagsManager> providesTagsManagerProvider;
    private Provider<TimelineEventTracker> providesTimelineEventTrackerProvider;
    private Provider<TraceManager> providesTraceManagerProvider;
    private Provider<UpdateFlowTracker> providesUpdateFlowTrackerProvider;
    private Provider<AppUpdateUtil> providesUpdateUtilProvider;
    private Provider<LorroviaManager> providesLorroviaManagerProvider;
    private Provider<NUUserManager> providesUserManagerProvider;
    private Provider<VideoTracker> providesVideoTrackerProvider;
    private Provider<EventLogger> sacLoggerProvider;
    private Provider<SettingsTracker> settingsTrackerProvider;
    /**
     * Used only for the metrics controller handed to SplashActivity. It must be set before
     * injectSplashActivity is called, or that call fails on a null dereference.
     */
    private TrackingComponent trackingComponent;

    /**
     * Each inject method changes the given instance in place and returns that same reference.
     * Callers can ignore the return value or chain on it. All dependencies are resolved at call
     * time through get(), not later when first used.
     */
    private NUjijContributionActivity injectNUjijContributionActivity(NUjijContributionActivity instance) {
        // Injectors run from the most general type down: ThemeActivity members first, then
        // NUToolbarActivity, then the concrete class. Keep this order when adding a level, so
        // subclass fields are set after the ones they may build on.
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        // The same provider is queried a second time for the subclass's own field. Whether both
        // fields share one tracker depends on the provider's scope, not on this method.
        NUjijContributionActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUjijContributionActivity_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
        return instance;
    }

    private NUjijContributionFragment injectNUjijContributionFragment(NUjijContributionFragment instance) {
        NUjijContributionFragment_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        return instance;
    }

    private NUjijContributionSelectMediaDialog injectNUjijContributionSelectMediaDialog(NUjijContributionSelectMediaDialog instance) {
        NUjijContributionSelectMediaDialog_MembersInjector.injectNujijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        return instance;
    }

    /**
     * Sets only the ThemeActivity and NUToolbarActivity members. A subclass passed here gets none
     * of its own fields injected; it needs its own inject method.
     */
    private NUToolbarActivity injectNUToolbarActivity(NUToolbarActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        return instance;
    }

    private ArticleActivity injectArticleActivity(ArticleActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        ArticleActivity_MembersInjector.injectTracker(instance, providesArticleEventTrackerProvider.get());
        return instance;
    }

    private NUFootballTimelineActivity injectNUFootballTimelineActivity(NUFootballTimelineActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        NUFootballTimelineActivity_MembersInjector.injectPushTracker(instance, providesPushTrackerProvider.get());
        return instance;
    }

    /**
     * Only SlideShowActivity's own injector runs here, so no ThemeActivity or NUToolbarActivity
     * members are set on this instance.
     */
    private SlideShowActivity injectSlideShowActivity(SlideShowActivity instance) {
        SlideShowActivity_MembersInjector.injectSlideshowEventTracker(instance, providesSlideshowEventTrackerProvider.get());
        SlideShowActivity_MembersInjector.injectSlideShowService(instance, provideSlideShowServiceProvider.get());
        return instance;
    }

    /**
     * As with SlideShowActivity, no theme or toolbar members are injected, only the video tracker
     * and the Lorrovia manager.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
        VideoActivity_MembersInjector.injectVideoTracker(instance, providesVideoTrackerProvider.get());
        VideoActivity_MembersInjector.injectLorroviaManager(instance, providesLorroviaManagerProvider.get());
        return instance;
    }

    private InbetweenScreenActivity injectInbetweenScreenActivity(InbetweenScreenActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        InbetweenScreenActivity_MembersInjector.injectAppLinkEventTracker(instance, providesAppLinkEventTrackerProvider.get());
        return instance;
    }

    private InbetweenScreenFragment injectInbetweenScreenFragment(InbetweenScreenFragment instance) {
        InbetweenScreenFragment_MembersInjector.injectAppLinkEventTracker(instance, providesAppLinkEventTrackerProvider.get());
        InbetweenScreenFragment_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
        return instance;
    }

    private SectionsWidgetConfiguration injectSectionsWidgetConfiguration(SectionsWidgetConfiguration instance) {
        SectionsWidgetConfiguration_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
        return instance;
    }

    /**
     * Gets the ThemeActivity member but not the NUToolbarActivity ones, unlike most other
     * activities here.
     */
    private MandatoryUpdateActivity injectMandatoryUpdateActivity(MandatoryUpdateActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        MandatoryUpdateActivity_MembersInjector.injectUpdateFlowTracker(instance, providesUpdateFlowTrackerProvider.get());
        return instance;
    }

    private AppUpdateUtil injectAppUpdateUtil(AppUpdateUtil instance) {
        AppUpdateUtil_MembersInjector.injectUpdateFlowTracker(instance, providesUpdateFlowTrackerProvider.get());
        return instance;
    }

    /**
     * Deepest chain in this component: ThemeActivity, NUToolbarActivity, BottomBarActivity, then
     * NUMainActivity. Each level's injector fills only the fields that level declares.
     */
    private NUMainActivity injectNUMainActivity(NUMainActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
        NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
        // The update util and feature state manager are fetched twice, once for the
        // BottomBarActivity field and once for the NUMainActivity field. Both fields hold one
        // object only if the provider is scoped.
        BottomBarActivity_MembersInjector.injectAppUpdateUtil(instance, providesUpdateUtilProvider.get());
        BottomBarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
        // Comes from a component method rather than a stored Provider, so this call runs on every
        // injection.
        BottomBarActivity_MembersInjector.injectSectionRepository(instance, providesSectionRepository());
        BottomBarActivity_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
        BottomBarActivity_MembersInjector.injectBffTogglePreferences(instance, provideBffTogglePreferencesProvider.get());
        // Second fetch of the update util, for the NUMainActivity field. See the note on the
        // BottomBarActivity fetch above.
        NUMainActivity_MembersInjector.injectAppUpdateUtil(instance, providesUpdateUtilProvider.get());
        NUMainActivity_MembersInjector.injectAuthenticator(instance, providesAuthenticatorProvider.get());
        NUMainActivity_MembersInjector.injectTimestampHolder(instance, latestArticleTimestampHolderProvider.get());
        NUMainActivity_MembersInjector.injectFueManager(instance, providesFUEManagerProvider.get());
        NUMainActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
        NUMainActivity_MembersInjector.injectFirebaseConfigTracker(instance, providesFirebaseConfigTrackerProvider.get());
        NUMainActivity_MembersInjector.injectPreferencesManager(instance, providesPreferencesManagerProvider.get());
        return instance;
    }

    private NUFallbackCommand injectNUFallbackCommand(NUFallbackCommand instance) {
        // The analytics and intent managers come from direct method calls, not stored providers,
        // and are evaluated on every command injection.
        AbstractCommand_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManager());
        AbstractCommand_MembersInjector.injectIntentManager(instance, provideIntentManager());
        NUFallbackCommand_MembersInjector.injectTracker(instance, providesTimelineEventTrackerProvider.get());
        return instance;
    }

    /**
     * FUEActivity and FUEManager both receive the push manager, location util and, for the
     * activity, the FUE manager itself. Sharing state between them relies on those providers being
     * scoped.
     */
    private FUEActivity injectFUEActivity(FUEActivity instance) {
        ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        FUEActivity_MembersInjector.injectFueTracker(instance, providesFUETrackerProvider.get());
        FUEActivity_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
        FUEActivity_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
        FUEActivity_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
        FUEActivity_MembersInjector.injectFueManager(instance, providesFUEManagerProvider.get());
        FUEActivity_MembersInjector.injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManagerProvider.get());
        return instance;
    }

    /**
     * FUEManager receives its context from the app-context provider, not from any activity being
     * injected. The preferences value comes from a direct method call on each injection.
     */
    private FUEManager injectFUEManager(FUEManager instance) {
        FUEManager_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
        FUEManager_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
        FUEManager_MembersInjector.injectContext(instance, providesAppContextProvider.get());
        FUEManager_MembersInjector.injectPreferences(instance, providesSharedPreferences());
        return instance;
    }

    private VideoOverlayController injectVideoOverlayController(VideoOverlayController instance) {
        VideoOverlayController_MembersInjector.injectLorroviaManager(instance, providesLorroviaManagerProvider.get());
        return instance;
    }

    /**
     * Widget blocks get the widget service and the location util; both are resolved when the block
     * is injected, not when first used.
     */
    private WidgetBlock injectWidgetBlock(WidgetBlock instance) {
        WidgetBlock_MembersInjector.injectWidgetService(instance, provideWidgetServiceProvider.get());
        WidgetBlock_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
        return instance;
    }

    private NUTimelineBlockFallbackViewHolder injectNUTimelineBlockFallbackViewHolder(NUTimelineBlockFallbackViewHolder instance) {
        // Both fallback view holders get their manager from the same direct method call, evaluated
        // once per view holder injection.
        NUTimelineBlockFallbackViewHolder_MembersInjector.injectFallbackManager(instance, provideFallbackManager());
        return instance;
    }

    private NUTimelineBlockCorruptViewHolder injectNUTimelineBlockCorruptViewHolder(NUTimelineBlockCorruptViewHolder instance) {
        NUTimelineBlockCorruptViewHolder_MembersInjector.injectFallbackManager(instance, provideFallbackManager());
        return instance;
    }

    private UploadTask injectUploadTask(UploadTask instance) {
        UploadTask_MembersInjector.injectUserService(instance, provideUserServiceProvider.get());
        return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectAppUpdateUtil(instance, providesUpdateUtilProvider.get());
        SplashActivity_MembersInjector.injectAuthenticator(instance, providesAuthenticatorProvider.get());
        SplashActivity_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
        SplashActivity_MembersInjector.injectFueManager(instance, providesFUEManagerProvider.get());
        SplashActivity_MembersInjector.injectFueTracker(instance, providesFUETrackerProvider.get());
        // A null metrics controller is rejected here. checkNotNull throws NullPointerException
        // with this message instead of storing null in the activity. trackingComponent itself must
        // also be non-null.
        SplashActivity_MembersInjector.injectMetricsController(instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(), "Cannot return null from a non-@Nullable component method"));
        SplashActivity_MembersInjector.injectBffTogglePreferences(instance, provideBffTogglePreferencesProvider.get());
        return instance;
    }

    private NUjijHelper injectNUjijHelper(NUjijHelper instance) {
        NUjijHelper_MembersInjector.injectArticleEventTracker(instance, providesArticleEventTrackerProvider.get());
        return instance;
    }

    /**
     * Calling get() here makes the provider produce the EventLogger as soon as this object is
     * injected, rather than on its first use.
     */
    private AnalyticsModule.EagerObjects injectEagerObjects(AnalyticsModule.EagerObjects instance) {
        AnalyticsModule_EagerObjects_MembersInjector.injectSac(instance, sacLoggerProvider.get());
        return instance;
    }

    /**
     * The dark theme manager comes from the same provider the activities use for their
     * ThemeActivity member.
     */
    private DarkThemeSettingsFragment injectDarkThemeSettingsFragment(DarkThemeSettingsFragment instance) {
        DarkThemeSettingsFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
        DarkThemeSettingsFragment_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
        return instance;
    }
}
