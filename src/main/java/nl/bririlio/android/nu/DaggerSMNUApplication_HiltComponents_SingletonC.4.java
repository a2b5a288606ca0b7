package nl.bririlio.android.nu;

import android.content.Context;
import android.content.SharedPreferences;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.internal.Provider;
import java.util.Set;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.di.AccountModule_ProvidesPipInitializerFactory;
import nl.nu.android.account.pip.AccountIdFetcherImpl;
import nl.nu.android.account.pip.PipInitializer;
import nl.nu.android.account.pip.PipSdkPipDataStore;
import nl.nu.android.account.pip.PipTokenEncryptedPreferences;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.banners.tracking.BannerEventTracker;
import nl.nu.android.bff.data.repositories.IntentRepositoryImpl;
import nl.nu.android.bff.presentation.orientation.PortraitLockForPhonesDescriptor;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.initializer.AppInitializer;
import nl.nu.android.initializer.Initializer;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.push.di.DpnsInitializerModule_ProvidesDPNSInitializerFactory;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesTrackingSDKInitializerFactory;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTrackerInitializer;
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryInitializer;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryPreferences;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.SectionService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.firebase.auth.FirebaseTokenPreferences;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.FirebaseTokenFetcherImpl;
import nl.bririlio.android.nu.api2.LegacyPipTokensFetcher;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesAccountTokenRefreshBridgeFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_SectionsServiceFactory;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_GooglePageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvideUserAgentRepositoryFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesAudioEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNavigationEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesVideoTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacPageTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SettingsTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaPageTrackerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesCoreConfigurationInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesFirebaseInitializerFactory;
import nl.bririlio.android.nu.di.EagerModule;
import nl.bririlio.android.nu.di.EagerModule_ProvidesPopupCounterManagerFactory;
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer;
import nl.bririlio.android.nu.manager.AppStateLifecycleListener;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.migration.BreakingPushSoundChannelsMigration;
import nl.bririlio.android.nu.migration.DpnsFcmMigration;
import nl.bririlio.android.nu.migration.FirebaseTokenFetcherMigration;
import nl.bririlio.android.nu.migration.LastKnownAppVersionMigration;
import nl.bririlio.android.nu.migration.MigrationInfoFactory;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.migration.MigrationModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.migration.PipTokenMigration;
import nl.bririlio.android.nu.migration.PushTagsFromCookieRemovalMigration;
import nl.bririlio.android.nu.migration.SequentialMigration;
import nl.bririlio.android.nu.migration.versioning.AppVersionStorage;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.UserAgentRepository;
import nl.bririlio.android.nu.video.util.YoutubeUtil;
import nl.bririlio.android.player.analytics.AudioEventTracker;

/**
 * Entry point class for the application's singleton component. All wiring sits in the nested
 * SingletonCImpl.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {

  /**
   * Holds the module instances that the factory calls take as their first argument. A method that
   * is not backed by a Provider field builds a fresh object on every call. Two callers therefore
   * never share such an object, for example AppVersionStorage in migrationInfoFactory and in
   * lastKnownAppVersionMigration. Objects reached through a Provider field are whatever that
   * provider's get() returns.
   */
  private static final class SingletonCImpl extends SMNUApplication_HiltComponents.SingletonC {
    private final AccountModule accountModule;

    private final AnalyticsModule analyticsModule;

            /**
             * Like the other Provider fields, this one is not final and is not set in its
             * declaration. It must be assigned before any method that reads it runs.
             */
            private Provider<AudioService> provideAudioServiceProvider;

            private Provider<VideoService> provideVideoServiceProvider;

    private final AppInitializerModule appInitializerModule;

    /**
     * This is the module from nl.bririlio.android.nu.di, which has the same simple name as the
     * tracking module above. The core configuration and Firebase initializers use this one, and
     * the tracking SDK initializer uses appInitializerModule. Swapping the two breaks compilation,
     * because the factories take different module types.
     */
    private final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final NetworkModule networkModule;

    private final DpnsInitializerModule dpnsInitializerModule;

    private final MigrationModule migrationModule;

    private final EagerModule eagerModule;

    private Provider<Context> provideContextProvider;

    private Provider<TagsManagerImpl> tagsManagerImplProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<SnowplowTracker> snowplowTrackerProvider;

    private Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    private Provider<NuCookieStore> nuCookieStoreProvider;

    private Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

    private Provider<PipUserRepository> pipUserRepositoryProvider;

    private Provider<PrivacyGateManager> privacyGateManagerProvider;

    private Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider;

    private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

    private Provider<DPNSPushManager> dPNSPushManagerProvider;

    private Provider<EnvironmentController> environmentControllerProvider;

    private Provider<FeatureStateManager> featureStateManagerProvider;

    private Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    private Provider<NUSettingsManager> nUSettingsManagerProvider;

    private Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    private Provider<ItemsService> provideItemsServiceProvider;

    private Provider<ItemDao> providesItemDaoProvider;

    private Provider<PerformanceApiClient> providesPACProvider;

    private Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    private Provider<SectionDao> providesSectionDaoProvider;

    private Provider<RemoteConfigImpl> remoteConfigImplProvider;

    private Provider<UrlHandler> urlHandlerProvider;

    private Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    private Provider<YoutubeUtil> youtubeUtilProvider;

    private SectionService sectionService() {
      // Builds a new SectionService from the named Retrofit instance on every call.
      // sectionRepository therefore gets its own service each time it is built.
      return NetworkModule_SectionsServiceFactory.sectionsService(networkModule, namedRetrofit());
    }

    private SectionRepository sectionRepository() {
      return new SectionRepository(sectionDaoWrapper(), sectionService());
    }

    private PinSectionPopupCounterManager pinSectionPopupCounterManager() {
      return EagerModule_ProvidesPopupCounterManagerFactory.providesPopupCounterManager(eagerModule, provideContextProvider.get());
    }

    private AppStateLifecycleListener appStateLifecycleListener() {
      // The IO dispatcher is fetched from coroutineDispatcherModule on every call rather than
      // stored in a field. This applies here and in the other trackers and monitors below.
      return new AppStateLifecycleListener(provideContextProvider.get(), api2Authenticator(), pipUserRepositoryProvider.get(), pinSectionPopupCounterManager(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    private SharedPreferences namedSharedPreferences2() {
      // Each call asks migrationModule again for the migration preferences. The migrations and
      // AppVersionStorage take them through this method rather than a stored field.
      return MigrationModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(migrationModule, provideContextProvider.get());
    }

    private AppVersionStorage appVersionStorage() {
      return new AppVersionStorage(namedSharedPreferences2());
    }

    private MigrationInfoFactory migrationInfoFactory() {
      return new MigrationInfoFactory(provideContextProvider.get(), appVersionStorage());
    }

    private PushTagsFromCookieRemovalMigration pushTagsFromCookieRemovalMigration() {
      return new PushTagsFromCookieRemovalMigration(namedSharedPreferences2(), nuCookieStoreProvider.get(), environmentController());
    }

    private BreakingPushSoundChannelsMigration breakingPushSoundChannelsMigration() {
      return new BreakingPushSoundChannelsMigration(provideContextProvider.get(), customPushSoundHandlerFactory());
    }

    private LastKnownAppVersionMigration lastKnownAppVersionMigration() {
      return new LastKnownAppVersionMigration(appVersionStorage());
    }

    private DpnsFcmMigration dpnsFcmMigration() {
      return new DpnsFcmMigration(provideContextProvider.get());
    }

    private FirebaseTokenFetcherMigration firebaseTokenFetcherMigration() {
      return new FirebaseTokenFetcherMigration(provideContextProvider.get(), firebaseTokenPreferencesProvider.get(), pipUserRepositoryProvider.get());
    }

    private PipTokenEncryptedPreferences pipTokenEncryptedPreferences() {
      return new PipTokenEncryptedPreferences(provideContextProvider.get());
    }

    private PipTokenMigration pipTokenMigration() {
      return new PipTokenMigration(namedSharedPreferences2(), pipUserRepositoryProvider.get(), new PipSdkPipDataStore(), pipTokenEncryptedPreferences());
    }

    private SequentialMigration sequentialMigration() {
      // The six migrations are passed in this argument order. Reordering the arguments changes the
      // order SequentialMigration receives them. Each call builds new migration objects, and
      // shared preferences are looked up again for every migration that takes them.
      return new SequentialMigration(pushTagsFromCookieRemovalMigration(), breakingPushSoundChannelsMigration(), lastKnownAppVersionMigration(), dpnsFcmMigration(), firebaseTokenFetcherMigration(), pipTokenMigration());
    }

    private AudioEventTracker audioEventTracker() {
      return AnalyticsModule_ProvidesAudioEventTrackerFactory.providesAudioEventTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    private WebViewDirectoryPreferences webViewDirectoryPreferences() {
      return new WebViewDirectoryPreferences(provideContextProvider.get());
    }

    private WebViewDirectoryInitializer webViewDirectoryInitializer() {
      return new WebViewDirectoryInitializer(provideContextProvider.get(), webViewDirectoryPreferences());
    }

    private NoboTrackerInitializer noboTrackerInitializer() {
      return new NoboTrackerInitializer(provideContextProvider.get());
    }

    private EventLogger namedEventLogger3() {
      // Builds the Nobo event logger from the context, the PIP user repository and the consent
      // privacy gate provider. noboPageTracker and videoTracker each get their own instance from
      // this method.
      return AnalyticsModule_NoboLoggerFactory.noboLogger(analyticsModule, provideContextProvider.get(), pipUserRepositoryProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }

    private VideoTracker videoTracker() {
      // Takes four loggers in this order: event, SAC, the second event logger, and the Nobo
      // logger. The order must match the factory's parameters because three of them share the
      // EventLogger type.
      return AnalyticsModule_ProvidesVideoTrackerFactory.providesVideoTracker(analyticsModule, namedEventLogger(), namedSacLogger(), namedEventLogger2(), namedEventLogger3());
    }

    private LegacyDependencyInjectionInitializer legacyDependencyInjectionInitializer() {
      // Passes the Provider fields themselves rather than instances, so none of these dependencies
      // is built until the initializer calls get(). Every field listed must already be assigned by
      // then, or get() throws a NullPointerException.
      return new LegacyDependencyInjectionInitializer(articleReadStateManagerProvider, provideContextProvider, provideItemsServiceProvider, provideVideoServiceProvider, provideAudioServiceProvider, (javax.inject.Provider) environmentControllerProvider, nUApplicationConfigurationModelProvider, dPNSPushManagerProvider, providesPushNotificationStatusTrackerProvider, providesGsonProvider, (javax.inject.Provider) tagsManagerImplProvider, providesItemDaoProvider, providesSectionDaoProvider, featureStateManagerProvider, nUSettingsManagerProvider, urlHandlerProvider, youtubeUtilProvider, snowplowTrackerProvider, (javax.inject.Provider) consentDataPrivacyGateProviderImplProvider, variableArrayEventValuesProvider);
    }

    private FirebaseTokenFetcherImpl firebaseTokenFetcherImpl() {
      return new FirebaseTokenFetcherImpl(api2Authenticator(), api2TokenPreferences());
    }

    private PipInitializer pipInitializer() {
      return new PipInitializer(provideContextProvider.get(), accountLoginTracker(), ssoCookieStore());
    }

    private AccountLoginTracker accountLoginTracker() {
      // Each call wraps a new FirebaseTracker. The login tracker in pipInitializer and the one in
      // providesPipInitializer are separate objects.
      return new AccountLoginTracker(new FirebaseTracker());
    }

    /**
     * This method, not pipInitializer(), supplies the initializer that goes into setOfInitializer.
     * It takes the same context, login tracker and SSO cookie store inputs.
     */
    private Initializer providesPipInitializer() {
      return AccountModule_ProvidesPipInitializerFactory.providesPipInitializer(accountModule, provideContextProvider.get(), accountLoginTracker(), ssoCookieStore());
    }

    private Initializer providesTrackingSDKInitializer() {
      // The tracking SDK initializer uses appInitializerModule from the tracking package and the
      // remote feature state manager. It also takes the consent gate provider and the privacy gate
      // manager.
      return AppInitializerModule_ProvidesTrackingSDKInitializerFactory.providesTrackingSDKInitializer(appInitializerModule, provideContextProvider.get(), environmentController(), consentDataPrivacyGateProviderImplProvider.get(), privacyGateManagerProvider.get(), remoteFeatureStateManagerImpl());
    }

    private Initializer providesCoreConfigurationInitializer() {
      return AppInitializerModule_ProvidesCoreConfigurationInitializerFactory.providesCoreConfigurationInitializer(appInitializerModule2, provideContextProvider.get(), nUApplicationConfigurationModelProvider.get());
    }

    private Initializer providesFirebaseInitializer() {
      return AppInitializerModule_ProvidesFirebaseInitializerFactory.providesFirebaseInitializer(appInitializerModule2, provideContextProvider.get(), remoteConfigImplProvider.get());
    }

    private Initializer providesDPNSInitializer() {
      return DpnsInitializerModule_ProvidesDPNSInitializerFactory.providesDPNSInitializer(dpnsInitializerModule, provideContextProvider.get());
    }

    private Set<Initializer> setOfInitializer() {
      // ImmutableSet keeps insertion order and drops entries equal to one already added, so the
      // initializers are handed to AppInitializer in the order listed here. Each call builds five
      // new initializers. Removing one here means its SDK is not initialized through
      // AppInitializer.
      return ImmutableSet.<Initializer>of(providesPipInitializer(), providesTrackingSDKInitializer(), providesCoreConfigurationInitializer(), providesFirebaseInitializer(), providesDPNSInitializer());
    }

    private AppInitializer appInitializer() {
      return new AppInitializer(setOfInitializer());
    }

    private LegacyPipTokensFetcher legacyPipTokensFetcher() {
      return NetworkModule_ProvidesAccountTokenRefreshBridgeFactory.providesAccountTokenRefreshBridge(networkModule, pipUserRepositoryProvider.get());
    }

    private BannerEventTracker bannerEventTracker() {
      return new BannerEventTracker(trackingEngineImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    private PortraitLockForPhonesDescriptor portraitLockForPhonesDescriptor() {
      return new PortraitLockForPhonesDescriptor(provideContextProvider.get());
    }

    private IntentRepositoryImpl intentRepositoryImpl() {
      return new IntentRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    private SettingsTracker settingsTracker() {
      return AnalyticsModule_SettingsTrackerFactory.settingsTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    private NavigationTracker navigationTracker() {
      return AnalyticsModule_ProvidesNavigationEventTrackerFactory.providesNavigationEventTracker(analyticsModule, namedEventLogger(), namedSacLogger(), namedEventLogger2());
    }

    private NoboPageTracker noboPageTracker() {
      return AnalyticsModule_NoboPageTrackerFactory.noboPageTracker(analyticsModule, namedEventLogger3());
    }

    private GooglePageTracker googlePageTracker() {
      return AnalyticsModule_GooglePageTrackerFactory.googlePageTracker(analyticsModule, namedEventLogger());
    }

    private SacPageTracker sacPageTracker() {
      return AnalyticsModule_SacPageTrackerFactory.sacPageTracker(analyticsModule, namedSacLogger());
    }

    private LorroviaPageTracker lorroviaPageTracker() {
      return AnalyticsModule_LorroviaPageTrackerFactory.lorroviaPageTracker(analyticsModule, namedEventLogger2());
    }

    private AccountIdFetcherImpl accountIdFetcherImpl() {
      return new AccountIdFetcherImpl(pipUserRepositoryProvider.get());
    }

    private VideoOverlayPageTracker videoOverlayPageTracker() {
      return new VideoOverlayPageTracker(accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule), consentDataPrivacyGateProviderImplProvider.get(), provideInitConfigHandlerProvider.get());
    }

    private PageTracker pageTracker() {
      // Combines the five page trackers built just above. Each call builds all five again,
      // including a new AccountIdFetcherImpl for the video overlay tracker.
      return AnalyticsModule_ProvidesPageTrackerFactory.providesPageTracker(analyticsModule, noboPageTracker(), googlePageTracker(), sacPageTracker(), lorroviaPageTracker(), videoOverlayPageTracker());
    }

    private FeedbackTracker feedbackTracker() {
      return AnalyticsModule_ProvidesFeedbackTrackerFactory.providesFeedbackTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    private UserAgentRepository userAgentRepository() {
      return AnalyticsModule_ProvideUserAgentRepositoryFactory.provideUserAgentRepository(analyticsModule, provideContextProvider.get());
    }

    private FirestoreConnectionMonitor firestoreConnectionMonitor() {
      return new FirestoreConnectionMonitor(notificationCenterDataManagerProvider.get(), pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }
  }
}
