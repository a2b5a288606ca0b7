package nl.bririlio.android.nu;

import android.content.Context;
import android.webkit.WebStorage;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.pip.AccountIdFetcherImpl;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.banners.tracking.BannerEventTracker;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.mappers.ActionResponseMapper;
import nl.nu.android.bff.data.mappers.BlockMapper;
import nl.nu.android.bff.data.mappers.ScreenMapper;
import nl.nu.android.bff.data.repositories.ActionDataForNotificationRepository;
import nl.nu.android.bff.data.repositories.ActionDataRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionMenuRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionResponseRepositoryImpl;
import nl.nu.android.bff.data.repositories.HyperlinkRepositoryImpl;
import nl.nu.android.bff.data.repositories.IntentRepositoryImpl;
import nl.nu.android.bff.data.repositories.NextPageRepositoryImpl;
import nl.nu.android.bff.data.repositories.ScreenIdRepository;
import nl.nu.android.bff.data.repositories.ScreenRepositoryImpl;
import nl.nu.android.bff.data.repositories.TargetRepository;
import nl.nu.android.bff.presentation.orientation.PortraitLockForPhonesDescriptor;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.EnvironmentPreferences;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNotificationCenterServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesAccountTokenRefreshBridgeFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.debug.actions.DebugOptionsActions;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_GooglePageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvideUserAgentRepositoryFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesAudioEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNavigationEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SettingsTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaPageTrackerFactory;
import nl.bririlio.android.nu.di.DebugOptionModule;
import nl.bririlio.android.nu.di.DebugOptionModule_ProvidesDebugOptionsActionsFactory;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.manager.AppStateLifecycleListener;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notificationcenter.NotificationClickHandlerImpl;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.UserAgentRepository;
import nl.bririlio.android.nu.video.util.ImaAdvertisingFactory;
import nl.bririlio.android.nu.video.util.PlayerConfigFactoryImpl;
import nl.bririlio.android.nu.video.util.SmartClipUrlFactory;
import nl.bririlio.android.player.analytics.AudioEventTracker;

import retrofit2.Retrofit;

public final class DaggerNUApplication_HiltComponents_SingletonC {
  /**
   * This is the application-wide component. Providers wrapped in DoubleCheck or SingleCheck hold
   * one cached instance for the component's lifetime. The factory methods below build a fresh
   * object graph on every call and share only what those cached providers return.
   */
  private static final class SingletonCImpl extends NUApplication_HiltComponents.SingletonC {
    /**
     * Module instances are kept as fields because the factory methods pass them to the module's
     * static factory calls on every request.
     */
    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final DebugOptionModule debugOptionModule;

    private final NetworkModule networkModule;

    /**
     * This self reference is passed to every SwitchingProvider so its get() can call back into
     * this component's factory methods and provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final AnalyticsModule analyticsModule;

    /**
     * The Provider fields are not final and stay null until initialize() has run. A get() on any
     * of them before that throws NullPointerException.
     */
    Provider<Context> provideContextProvider;

    Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    Provider<PrivacyGateManager> privacyGateManagerProvider;

    Provider<PrivacyGateService> privacyGateServiceProvider;

    Provider<LorroviaTracker> lorroviaTrackerProvider;

    Provider<NuCookieStore> nuCookieStoreProvider;

    Provider<DPNSPushManager> dPNSPushManagerProvider;

    Provider<TagsManagerImpl> tagsManagerImplProvider;

    Provider<WebStorage> provideWebStorageProvider;

    Provider<PrivacyGateProviderImpl> privacyGateProviderImplProvider;

    Provider<PipUserRepository> pipUserRepositoryProvider;

    Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    Provider<PerformanceApiClient> providesPACProvider;

    Provider<ReadStateRepository> readStateRepositoryProvider;

    Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    Provider<WidgetInteractor.WidgetInteractorFactory> widgetInteractorFactoryProvider;

    Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    Provider<RemoteConfigImpl> remoteConfigImplProvider;

    Provider<VideoService> provideVideoServiceProvider;

    Provider<Gson> providesGsonProvider;

    Provider<EnvironmentController> environmentControllerProvider;

    Provider<AudioService> provideAudioServiceProvider;

    Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    Provider<UrlHandler> urlHandlerProvider;

    /**
     * A new listener is built per call. The IO dispatcher is requested from the module each time
     * rather than held in a cached provider.
     */
    AppStateLifecycleListener appStateLifecycleListener() {
      return new AppStateLifecycleListener(provideContextProvider.get(), api2Authenticator(), pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    /**
     * Each call creates a new tracker and asks the module for the SAC logger again. The settings,
     * feedback, notification-center and breaking-feedback trackers below follow the same pattern.
     */
    AudioEventTracker audioEventTracker() {
      return AnalyticsModule_ProvidesAudioEventTrackerFactory.providesAudioEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    PortraitLockForPhonesDescriptor portraitLockForPhonesDescriptor() {
      return new PortraitLockForPhonesDescriptor(provideContextProvider.get());
    }

    IntentRepositoryImpl intentRepositoryImpl() {
      return new IntentRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    SettingsTracker settingsTracker() {
      return AnalyticsModule_SettingsTrackerFactory.settingsTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    NavigationTracker navigationTracker() {
      // The two named loggers are positional. Their order must match the module method's
      // parameters.
      return AnalyticsModule_ProvidesNavigationEventTrackerFactory.providesNavigationEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), namedEventLogger2());
    }

    NoboPageTracker noboPageTracker() {
      return AnalyticsModule_NoboPageTrackerFactory.noboPageTracker(analyticsModule, namedEventLogger3());
    }

    GooglePageTracker googlePageTracker() {
      return AnalyticsModule_GooglePageTrackerFactory.googlePageTracker(analyticsModule, namedEventLogger());
    }

    SacPageTracker sacPageTracker() {
      return AnalyticsModule_SacPageTrackerFactory.sacPageTracker(analyticsModule, AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    LorroviaPageTracker lorroviaPageTracker() {
      return AnalyticsModule_LorroviaPageTrackerFactory.lorroviaPageTracker(analyticsModule, namedEventLogger2());
    }

    AccountIdFetcherImpl accountIdFetcherImpl() {
      return new AccountIdFetcherImpl(pipUserRepositoryProvider.get());
    }

    /**
     * A new AccountIdFetcherImpl is built per call, but it wraps the cached PipUserRepository. The
     * consent provider and init-config handler are cached as well.
     */
    VideoOverlayPageTracker videoOverlayPageTracker() {
      return new VideoOverlayPageTracker(accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule), consentDataPrivacyGateProviderImplProvider.get(), provideInitConfigHandlerProvider.get());
    }

    /**
     * Each call rebuilds all five page trackers, plus a new AccountIdFetcherImpl for the video
     * overlay tracker. Arguments are positional and must match the module method's parameter
     * order.
     */
    PageTracker pageTracker() {
      return AnalyticsModule_ProvidesPageTrackerFactory.providesPageTracker(analyticsModule, noboPageTracker(), googlePageTracker(), sacPageTracker(), lorroviaPageTracker(), videoOverlayPageTracker());
    }

    LegacyPipTokensFetcher legacyPipTokensFetcher() {
      return NetworkModule_ProvidesAccountTokenRefreshBridgeFactory.providesAccountTokenRefreshBridge(networkModule, pipUserRepositoryProvider.get());
    }

    EnvironmentPreferences environmentPreferences() {
      return new EnvironmentPreferences(provideContextProvider.get());
    }

    /**
     * This mixes cached singletons (privacy-gate service, consent provider, cookie store, user
     * repository) with environmentController(), sharedPreferences() and environmentPreferences(),
     * which are called afresh. environmentController() is used directly here, not through
     * environmentControllerProvider.
     */
    DebugOptionsActions debugOptionsActions() {
      return DebugOptionModule_ProvidesDebugOptionsActionsFactory.providesDebugOptionsActions(debugOptionModule, firebaseRemoteConfigData(), privacyGateServiceProvider.get(), consentDataPrivacyGateProviderImplProvider.get(), nuCookieStoreProvider.get(), pipUserRepositoryProvider.get(), environmentController(), sharedPreferences(), environmentPreferences());
    }

    FeedbackTracker feedbackTracker() {
      return AnalyticsModule_ProvidesFeedbackTrackerFactory.providesFeedbackTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    UserAgentRepository userAgentRepository() {
      return AnalyticsModule_ProvideUserAgentRepositoryFactory.provideUserAgentRepository(analyticsModule, provideContextProvider.get());
    }

    /**
     * A new tracker is built per call, so tracking state held inside one instance is not seen by
     * another.
     */
    BannerEventTracker bannerEventTracker() {
      return new BannerEventTracker(trackingEngineImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    SmartClipUrlFactory smartClipUrlFactory() {
      return new SmartClipUrlFactory(userAgentRepository(), consentDataPrivacyGateProviderImplProvider.get());
    }

    ImaAdvertisingFactory imaAdvertisingFactory() {
      return new ImaAdvertisingFactory(firebaseRemoteConfigData(), consentDataPrivacyGateProviderImplProvider.get(), smartClipUrlFactory());
    }

    /**
     * Each call builds a chain of new objects: PlayerConfigFactoryImpl over ImaAdvertisingFactory
     * over SmartClipUrlFactory over UserAgentRepository. The cached consent provider is the one
     * instance reused at all three levels.
     */
    PlayerConfigFactoryImpl playerConfigFactoryImpl() {
      return new PlayerConfigFactoryImpl(imaAdvertisingFactory(), consentDataPrivacyGateProviderImplProvider.get());
    }

    ActionMenuRepositoryImpl actionMenuRepositoryImpl() {
      return new ActionMenuRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    TargetRepository targetRepository() {
      return new TargetRepository(providesPACProvider.get());
    }

    ScreenIdRepository screenIdRepository() {
      return new ScreenIdRepository(targetRepository());
    }

    /**
     * The read-state repository is cached, so every BlockMapper shares one instance even though
     * the mappers themselves are new each time.
     */
    BlockMapper blockMapper() {
      return new BlockMapper(targetMapper(), readStateRepositoryProvider.get());
    }

    /**
     * screenMapper() builds its own BlockMapper. A ScreenMapper and a BlockMapper obtained from
     * separate calls are therefore distinct objects.
     */
    ScreenMapper screenMapper() {
      return new ScreenMapper(blockMapper(), targetMapper());
    }

    /**
     * One call builds a new TargetRepository through screenIdRepository(), a new BlockMapper
     * through screenMapper(), and calls targetMapper() twice. Only the API client, cookie store
     * and read-state repository come from cached providers.
     */
    ScreenRepositoryImpl screenRepositoryImpl() {
      return new ScreenRepositoryImpl(providesPACProvider.get(), screenIdRepository(), screenMapper(), nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * One call creates two BlockMapper instances, one passed directly and one inside
     * screenMapper(). It also calls targetMapper() three times.
     */
    ActionResponseMapper actionResponseMapper() {
      return new ActionResponseMapper(blockMapper(), screenMapper(), targetMapper());
    }

    ActionResponseRepositoryImpl actionResponseRepositoryImpl() {
      return new ActionResponseRepositoryImpl(providesPACProvider.get(), actionResponseMapper());
    }

    /**
     * Each ActionDataRepositoryImpl gets its own ActionDataForNotificationRepository, not one
     * shared across calls.
     */
    ActionDataRepositoryImpl actionDataRepositoryImpl() {
      return new ActionDataRepositoryImpl(new ActionDataForNotificationRepository());
    }

    NextPageRepositoryImpl nextPageRepositoryImpl() {
      return new NextPageRepositoryImpl(providesPACProvider.get(), blockMapper());
    }

    HyperlinkRepositoryImpl hyperlinkRepositoryImpl() {
      return new HyperlinkRepositoryImpl(targetMapper());
    }

    NotificationCenterTracker notificationCenterTracker() {
      return AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory.providesNotificationCenterEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule));
    }

    NotificationClickHandlerImpl notificationClickHandlerImpl() {
      return new NotificationClickHandlerImpl(urlHandlerProvider.get(), notificationCenterTracker());
    }

    /**
     * A new Moshi and a new Retrofit are built on every call, so each notificationCenterService()
     * call gets its own Retrofit. The environment controller comes from an uncached provider.
     */
    Retrofit namedRetrofit3() {
      return NetworkModule_ProvideAuthRetroMoshiFactory.provideAuthRetroMoshi(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), okHttpClient(), environmentControllerProvider.get());
    }

    NotificationCenterService notificationCenterService() {
      return NetworkModule_ProvideNotificationCenterServiceFactory.provideNotificationCenterService(networkModule, namedRetrofit3());
    }

    BreakingSmartFeedbackTracker breakingSmartFeedbackTracker() {
      return AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory.providesBreakingSmartFeedbackTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), pushNotificationServiceImpl());
    }

    /**
     * This method only wires provider fields. Nothing here calls get(), so no object is built yet
     * and the order of assignments does not affect construction. Every field must be set before
     * the first get() on any of them.
     */
    private void initialize(final AccountModule accountModule, final AnalyticsModule analyticsModule,
        final AppInitializerModule appInitializerModule,
        final nl.bririlio.android.nu.di.AppInitializerModule nuAppInitializerModule,
        final ApplicationContextModule applicationContextModule, final BannersModule bannersModule,
        final ConfigurationsModule configurationsModule, final ConsentModule consentModule,
        final CookiesModule cookiesModule, final CoroutineDispatcherModule coroutineDispatcherModule,
        final DebugOptionModule debugOptionModule, final DpnsInitializerModule dpnsInitializerModule,
        final MigrationModule migrationModule, final NetworkInterceptorModule networkInterceptorModule,
        final NetworkModule networkModule, final PACModule pACModule,
        final SharedPreferencesModule sharedPreferencesModule,
        final TrackingModule trackingModule,
        final UserAgentInterceptorModule userAgentInterceptorModule,
        final UserProfileModule userProfileModule, final UtilModule utilModule) {
      // The number given to each SwitchingProvider selects which binding it builds. Numbers must
      // stay unique and match the cases inside SwitchingProvider. They need not follow the order
      // of assignment here, as 3, 4 and 2 below show.
      this.provideContextProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // DoubleCheck caches the first result under a lock. That gives one instance per component
      // even when first calls happen concurrently.
      this.privacyGateManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateManager>(singletonCImpl, 3));
      this.privacyGateServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateService>(singletonCImpl, 4));
      this.consentDataPrivacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ConsentDataPrivacyGateProviderImpl>(singletonCImpl, 2));
      this.lorroviaTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LorroviaTracker>(singletonCImpl, 5));
      this.nuCookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<NuCookieStore>(singletonCImpl, 7));
      // This provider is left unwrapped, so every get() runs the binding again and callers may
      // receive a new DPNSPushManager each time.
      this.dPNSPushManagerProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.tagsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<TagsManagerImpl>(singletonCImpl, 0));
      this.provideWebStorageProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.privacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateProviderImpl>(singletonCImpl, 10));
      this.pipUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PipUserRepository>(singletonCImpl, 8));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 11));
      this.provideInitConfigHandlerProvider = DoubleCheck.provider(new SwitchingProvider<InitConfigHandler>(singletonCImpl, 13));
      this.providesPACProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceApiClient>(singletonCImpl, 12));
      this.readStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReadStateRepository>(singletonCImpl, 14));
      this.variableArrayEventValuesProvider = DoubleCheck.provider(new SwitchingProvider<VariableArrayEventValues>(singletonCImpl, 15));
      // SingleCheck caches without locking. Concurrent first calls may each build a factory; later
      // calls get one cached instance.
      this.widgetInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetInteractor.WidgetInteractorFactory>(singletonCImpl, 16));
      this.htmlRenderDataHelperProvider = DoubleCheck.provider(new SwitchingProvider<HtmlRenderDataHelper>(singletonCImpl, 17));
      // This provider and the ones assigned after it are unwrapped. Each get() goes back to the
      // SwitchingProvider with no caching.
      this.nUApplicationConfigurationModelProvider = new SwitchingProvider<>(singletonCImpl, 18);
      this.remoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigImpl>(singletonCImpl, 19));
      this.providesGsonProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.environmentControllerProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.provideVideoServiceProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.provideAudioServiceProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.providesPushNotificationStatusTrackerProvider = new SwitchingProvider<>(singletonCImpl, 24);
    }

  }
}
