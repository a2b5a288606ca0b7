package nl.bririlio.android.nu;

import android.app.Service;
import android.content.Context;
import android.webkit.WebStorage;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.di.AccountModule_ProvideWebStorageFactory;
import nl.nu.android.account.pip.PipSdkPipDataStore;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.banners.di.BannersModule_ProvideInitConfigHandlerFactory;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.di.PACModule_ProvidesPACFactory;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.configurations.di.ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.push.dpns.DpnsMessageValidator;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver_MembersInjector;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.tracking.di.UserProfileModule_ProvideInitConfigHandlerFactory;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.sac.SacSnowplowTracker;
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.data.PropertiesReader;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.widget.NetBinnenWidgetReceiver;
import nl.nu.android.widget.NetBinnenWidgetReceiver_MembersInjector;
import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.android.widget.domain.WidgetPresenter;
import nl.bririlio.android.firebase.auth.FirebaseTokenPreferences;
import nl.bririlio.android.firestore.FirestoreConnectionCollection;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAudioServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideItemsServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNetworkServiceProviderFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideVideoServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesGsonFactory;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory;
import nl.bririlio.android.nu.di.DatabaseModule;
import nl.bririlio.android.nu.di.DatabaseModule_ArticleReadStateManagerFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesDatabaseFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesItemDaoFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesLastReadDaoFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesSectionDaoFactory;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.di.UtilModule_ProvidesTraceManagerFactory;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.util.YoutubeUtil;

public final class DaggerSMNUApplication_HiltComponents_SingletonC {

  /**
   * Root application component: holds the module instances and the providers for application-wide
   * bindings. Child components reach these bindings through the singletonCImpl reference.
   */
  private static final class SingletonCImpl extends SMNUApplication_HiltComponents.SingletonC {
    private final DatabaseModule databaseModule;

    private final ApplicationContextModule applicationContextModule;

    private final AnalyticsModule analyticsModule;

    private final PACModule pACModule;

    private final AccountModule accountModule;

    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final ConfigurationsModule configurationsModule;

    private final UserProfileModule userProfileModule;

    private final UtilModule utilModule;

    private final NetworkModule networkModule;

    private final BannersModule bannersModule;

    /**
     * Self reference handed to SwitchingProvider and child components, so all of them resolve
     * through this same root instance.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are not final and start as null under Java rules. Each must be assigned
     * before anything calls get() on it, or the call throws NullPointerException.
     */
    private Provider<ArticleRepository> articleRepositoryProvider;

    private Provider<DPNSPushManager> dPNSPushManagerProvider;

    private Provider<Context> provideContextProvider;

    private Provider<ItemRepository> itemRepositoryProvider;

    private Provider<LorroviaTracker> lorroviaTrackerProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<ReadStateRepository> readStateRepositoryProvider;

    private Provider<WidgetInteractor.WidgetInteractorFactory> widgetInteractorFactoryProvider;

    private Provider<PipUserRepository> pipUserRepositoryProvider;

    private Provider<WebStorage> provideWebStorageProvider;

    private Provider<ItemDao> providesItemDaoProvider;

    private Provider<LastReadDao> providesLastReadDaoProvider;

    private Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    private Provider<PrivacyGateProviderImpl> privacyGateProviderImplProvider;

    private Provider<SMNUApplication_HiltComponents.CustomBindingC.Builder> customBindingCBuilderProvider;

    /**
     * The banner InitConfigHandler, a different class from the imported user-profile
     * InitConfigHandler kept in provideInitConfigHandlerProvider. Keep the two apart, since they
     * are injected into separate members.
     */
    private Provider<be.pellatix.advertising.banner.config.InitConfigHandler> provideInitConfigHandlerProvider2;

    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    private Provider<PrivacyGateManager> privacyGateManagerProvider;

    private Provider<PrivacyGateService> privacyGateServiceProvider;

    @Override
    public DpnsMessageValidator getDpnsMessageValidator() {
      // Not cached: each call returns a new validator with its own PropertiesReader.
      return new DpnsMessageValidator(new PropertiesReader());
    }

    @Override
    public void injectTrackingEventBroadcastReceiver(
        TrackingEventBroadcastReceiver trackingEventBroadcastReceiver) {
      injectTrackingEventBroadcastReceiver2(trackingEventBroadcastReceiver);
    }

    @Override
    public void injectNetBinnenWidgetReceiver(NetBinnenWidgetReceiver netBinnenWidgetReceiver) {
      injectNetBinnenWidgetReceiver2(netBinnenWidgetReceiver);
    }

    @Override
    public void injectSMNUApplication(SMNUApplication sMNUApplication) {
      injectSMNUApplication2(sMNUApplication);
    }

    private TrackingEventBroadcastReceiver injectTrackingEventBroadcastReceiver2(
        TrackingEventBroadcastReceiver instance) {
      // The tracking engine is built per injection call rather than read from a stored provider.
      TrackingEventBroadcastReceiver_MembersInjector.injectTrackingEngine(instance, trackingEngineImpl());
      return instance;
    }

    private NetBinnenWidgetReceiver injectNetBinnenWidgetReceiver2(
        NetBinnenWidgetReceiver instance) {
      // The receiver gets the factory, not an interactor, since an interactor cannot be built
      // without the caller's scope and presenter.
      NetBinnenWidgetReceiver_MembersInjector.injectInteractorFactory(instance, widgetInteractorFactoryProvider.get());
      NetBinnenWidgetReceiver_MembersInjector.injectNavigator(instance, widgetNavigator());
      NetBinnenWidgetReceiver_MembersInjector.injectBitmapLoader(instance, bitmapLoader());
      return instance;
    }

    /**
     * Members are set in this fixed order, and each get() or factory call resolves its value while
     * injection runs. A dependency whose construction needs another member of the application
     * already set would depend on this order.
     */
    private SMNUApplication injectSMNUApplication2(SMNUApplication instance) {
      // The trace manager comes straight from the module each time the application is injected,
      // not through a stored provider.
      SMNUApplication_MembersInjector.injectTraceManager(instance, UtilModule_ProvidesTraceManagerFactory.providesTraceManager(utilModule));
      SMNUApplication_MembersInjector.injectArticleRepo(instance, articleRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectSectionRepo(instance, sectionRepository());
      SMNUApplication_MembersInjector.injectPushManager(instance, dPNSPushManagerProvider.get());
      SMNUApplication_MembersInjector.injectAppStateLifecycleListener(instance, appStateLifecycleListener());
      SMNUApplication_MembersInjector.injectReadStateRepository(instance, readStateRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectMigrationInfoFactory(instance, migrationInfoFactory());
      SMNUApplication_MembersInjector.injectMigration(instance, sequentialMigration());
      SMNUApplication_MembersInjector.injectAudioEventTracker(instance, audioEventTracker());
      SMNUApplication_MembersInjector.injectUserRepository(instance, pipUserRepositoryProvider.get());
      SMNUApplication_MembersInjector.injectWebViewDirectoryInitializer(instance, webViewDirectoryInitializer());
      SMNUApplication_MembersInjector.injectNoboTrackerInitializer(instance, noboTrackerInitializer());
      SMNUApplication_MembersInjector.injectLegacyDependencyInjectionInitializer(instance, legacyDependencyInjectionInitializer());
      SMNUApplication_MembersInjector.injectFirestoreConnectionMonitor(instance, firestoreConnectionMonitor());
      SMNUApplication_MembersInjector.injectLorroviaTracker(instance, lorroviaTrackerProvider.get());
      SMNUApplication_MembersInjector.injectPipInitializer(instance, pipInitializer());
      SMNUApplication_MembersInjector.injectAppInitializer(instance, appInitializer());
      SMNUApplication_MembersInjector.injectImageLoader(instance, frescoImageLoader());
      // The provider itself is passed, not a built instance, so no CustomBindingC builder exists
      // until the application asks for one. The raw cast widens the field's
      // dagger.internal.Provider to the javax.inject.Provider type the member takes; the cast is
      // unchecked.
      SMNUApplication_MembersInjector.injectBindingComponentProvider(instance, (javax.inject.Provider) customBindingCBuilderProvider);
      SMNUApplication_MembersInjector.injectLegacyPipTokensFetcher(instance, legacyPipTokensFetcher());
      // Banner handler first, then the user-profile handler. Swapping the two providers would not
      // compile because their types differ.
      SMNUApplication_MembersInjector.injectBannerInitConfigHandler(instance, provideInitConfigHandlerProvider2.get());
      SMNUApplication_MembersInjector.injectUserProfileConfigHandler(instance, provideInitConfigHandlerProvider.get());
      return instance;
    }

    /**
     * One Provider class serves every binding in this component. The id picks the switch case, so
     * each id handed to the constructor must match the case that builds the wanted type.
     * Renumbering a case without updating where that id is passed would silently hand out a
     * different type through the unchecked cast.
     */
    private static final class SwitchingProvider<T extends Object> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // nl.bririlio.android.nu.tag.TagsManagerImpl
          return (T) new TagsManagerImpl(singletonCImpl.articleEventTracker(), singletonCImpl.tagDao(), singletonCImpl.dPNSPushManagerProvider.get());

          case 1: // android.content.Context
          return (T) ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);

          case 2: // nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl
          // Building this resolves Context (case 1), PrivacyGateManager (case 3) and
          // PrivacyGateService (case 4), which itself needs cases 1 and 3 again. A binding that
          // later pointed back at case 2 here would recurse.
          return (T) new ConsentDataPrivacyGateProviderImpl(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.privacyGateServiceProvider.get(), singletonCImpl.environmentController());

          case 3: // nl.nu.android.tracking.consent.privacygate.PrivacyGateManager
          return (T) new PrivacyGateManager();

          case 4: // nl.nu.android.consent.privacygate.PrivacyGateService
          return (T) new PrivacyGateService(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateSdk(), singletonCImpl.privacyGateManagerProvider.get());

          case 5: // nl.nu.android.tracking.engine.sdks.sac.SacSnowplowTracker
          // Requesting the SAC tracker pulls in cases 1, 3 and 2, and through case 2 also case 4.
          // The consent gate is therefore fully wired before the tracker exists.
          return (T) new SacSnowplowTracker(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.sacAnalyticsSnowplowBridge(), singletonCImpl.pushNotificationServiceImpl(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 6: // nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker
          return (T) new LorroviaTracker(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 7: // nl.bririlio.android.nu.persistence.db.AppDatabase
          return (T) DatabaseModule_ProvidesDatabaseFactory.providesDatabase(singletonCImpl.databaseModule, singletonCImpl.provideContextProvider.get());

          case 8: // nl.bririlio.android.nu.manager.DPNSPushManager
          return (T) new DPNSPushManager(singletonCImpl.pushChangeCookieHandler(), singletonCImpl.pushNotificationServiceImpl());

          case 9: // nl.nu.android.network.NuCookieStore
          return (T) new NuCookieStore(singletonCImpl.provideContextProvider.get(), singletonCImpl.environmentController());

          case 10:
          return (T) PACModule_ProvidesPACFactory.providesPAC(singletonCImpl.pACModule, singletonCImpl.environmentController(), singletonCImpl.userAgentInterceptor(), singletonCImpl.additionalInterceptorsListOfInterceptor(), singletonCImpl.cookieJar());

          case 11: // nl.nu.android.account.pip.PipUserRepository
          // The WebStorage provider is passed rather than its value, so the repository decides
          // when WebStorage is resolved. A fresh PipSdkPipDataStore is built every time this case
          // runs.
          return (T) new PipUserRepository(singletonCImpl.provideContextProvider.get(), new PipSdkPipDataStore(), singletonCImpl.provideWebStorageProvider, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule), singletonCImpl.ssoCookieStore(), singletonCImpl.privacyGateProviderImplProvider.get());

          case 12: // android.webkit.WebStorage
          return (T) AccountModule_ProvideWebStorageFactory.provideWebStorage(singletonCImpl.accountModule);

          case 13: // nl.nu.android.consent.provider.PrivacyGateProviderImpl
          return (T) new PrivacyGateProviderImpl(singletonCImpl.privacyGateServiceProvider.get());

          case 14: // com.google.firebase.remoteconfig.FirebaseRemoteConfig
          return (T) ConfigurationsModule_ProvidesFirebaseRemoteConfigFactory.providesFirebaseRemoteConfig(singletonCImpl.configurationsModule);

          case 15: // be.pellatix.advertising.userprofile.config.InitConfigHandler
          // The user-profile handler depends on the consent data provider (case 2). Case 43 reads
          // this handler, so a user-profile repository also waits on the consent chain.
          return (T) UserProfileModule_ProvideInitConfigHandlerFactory.provideInitConfigHandler(singletonCImpl.userProfileModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.environmentController(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 16: // nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository
          return (T) new ReadStateRepository(singletonCImpl.provideContextProvider.get());

          case 17: // nl.nu.android.tracking.variables.VariableArrayEventValues
          return (T) new VariableArrayEventValues();

          case 18: // nl.nu.android.widget.domain.WidgetInteractor.WidgetInteractorFactory
          // A factory is bound instead of the interactor because scope and presenter come from the
          // caller. Only the articles use case is filled in here, and it is resolved anew on every
          // create call.
          return (T) new WidgetInteractor.WidgetInteractorFactory() {
              @Override
              public WidgetInteractor create(CoroutineScope scope, WidgetPresenter presenter) {
                return new WidgetInteractor(scope, presenter, singletonCImpl.loadArticlesUseCase());
              }
            };

          case 19: // nl.nu.android.utility.data.HtmlRenderDataHelper
          return (T) new HtmlRenderDataHelper();

          case 20: // nl.bririlio.android.nu.persistence.db.repository.ArticleRepository
          return (T) new ArticleRepository(singletonCImpl.articleDao());

          case 21: // nl.bririlio.android.nu.persistence.db.repository.ItemRepository
          // ItemRepository reaches the database through case 22 and, from there, case 7.
          return (T) new ItemRepository(singletonCImpl.providesItemDaoProvider.get());

          case 22: // nl.bririlio.android.nu.persistence.db.dao.ItemDao
          // ItemDao, SectionDao (case 23) and LastReadDao (case 28) all come from whatever
          // AppDatabase the case 7 provider returns, so they share its database.
          return (T) DatabaseModule_ProvidesItemDaoFactory.providesItemDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 23:
          return (T) DatabaseModule_ProvidesSectionDaoFactory.providesSectionDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 24:
          return (T) NetworkModule_ProvidesGsonFactory.providesGson(singletonCImpl.networkModule);

          case 25: // nl.nu.android.configurations.environments.EnvironmentController
          return (T) new EnvironmentController(singletonCImpl.provideContextProvider.get());

          case 26: // nl.bririlio.android.firebase.auth.FirebaseTokenPreferences
          return (T) new FirebaseTokenPreferences(singletonCImpl.provideContextProvider.get());

          case 27:
          // Read state builds on LastReadDao, case 28, which in turn needs the database from case
          // 7.
          return (T) DatabaseModule_ArticleReadStateManagerFactory.articleReadStateManager(singletonCImpl.databaseModule, singletonCImpl.providesLastReadDaoProvider.get());

          case 28: // nl.bririlio.android.nu.persistence.db.dao.LastReadDao
          return (T) DatabaseModule_ProvidesLastReadDaoFactory.providesLastReadDao(singletonCImpl.databaseModule, singletonCImpl.providesDatabaseProvider.get());

          case 29:
          return (T) NetworkModule_ProvideItemsServiceFactory.provideItemsService(singletonCImpl.networkModule, singletonCImpl.namedRetrofit());

          case 30:
          // The network service provider is taken straight from the module on each call, not
          // through a stored provider. Video and audio (case 31) may therefore each receive their
          // own.
          return (T) NetworkModule_ProvideVideoServiceFactory.provideVideoService(singletonCImpl.networkModule, NetworkModule_ProvideNetworkServiceProviderFactory.provideNetworkServiceProvider(singletonCImpl.networkModule), singletonCImpl.namedRetrofit());

          case 31:
          return (T) NetworkModule_ProvideAudioServiceFactory.provideAudioService(singletonCImpl.networkModule, NetworkModule_ProvideNetworkServiceProviderFactory.provideNetworkServiceProvider(singletonCImpl.networkModule), singletonCImpl.namedRetrofit());

          case 32: // nl.bririlio.android.nu.models.NUApplicationConfigurationModel
          return (T) new NUApplicationConfigurationModel(singletonCImpl.provideContextProvider.get());

          case 33:
          return (T) AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory.providesPushNotificationStatusTracker(singletonCImpl.analyticsModule, singletonCImpl.namedEventLogger(), singletonCImpl.namedSacLogger());

          case 34: // nl.bririlio.android.nu.manager.FeatureStateManager
          return (T) new FeatureStateManager(singletonCImpl.provideContextProvider.get());

          case 35: // nl.bririlio.android.nu.manager.NUSettingsManager
          return (T) new NUSettingsManager(singletonCImpl.provideContextProvider.get());

          case 36: // nl.nu.android.utility.url.UrlHandler
          return (T) new UrlHandler();

          case 37: // nl.bririlio.android.nu.video.util.YoutubeUtil
          return (T) new YoutubeUtil(singletonCImpl.videoTracker());

          case 38: // nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker
          return (T) new SnowplowTracker(singletonCImpl.provideContextProvider.get(), singletonCImpl.firebaseRemoteConfigData(), singletonCImpl.remoteFeatureStateManagerImpl(), singletonCImpl.consentDataPrivacyGateProviderImplProvider.get());

          case 39: // nl.bririlio.android.notificationcenter.NotificationCenterDataManager
          return (T) new NotificationCenterDataManager(new FirestoreConnectionCollection(), singletonCImpl.firebaseTokenFetcherImpl());

          case 40: // nl.nu.android.configurations.firebase.RemoteConfigImpl
          return (T) new RemoteConfigImpl(singletonCImpl.environmentController(), singletonCImpl.providesFirebaseRemoteConfigProvider.get());

          case 41: // nl.bririlio.android.nu.SMNUApplication_HiltComponents.CustomBindingC.Builder
          // Each run of this case builds a new builder bound to this root component.
          return (T) new CustomBindingCBuilder(singletonCImpl);

          case 42: // be.pellatix.advertising.banner.config.InitConfigHandler
          return (T) BannersModule_ProvideInitConfigHandlerFactory.provideInitConfigHandler(singletonCImpl.bannersModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.environmentController(), singletonCImpl.bannerEventTracker());

          case 43: // nl.nu.android.tracking.userprofilesdk.UserProfileRepository
          return (T) new UserProfileRepository(singletonCImpl.provideContextProvider.get(), singletonCImpl.privacyGateManagerProvider.get(), singletonCImpl.accountIdFetcherImpl(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule), singletonCImpl.provideInitConfigHandlerProvider.get());

          // An id with no case is a wiring error, not a runtime condition. It fails right away
          // with the id in the message rather than returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service child component. It resolves shared bindings through the root it was created from.
   */
  private static final class ServiceCImpl extends SMNUApplication_HiltComponents.ServiceC {
    /**
     * Kept so service injections reach the singleton bindings of the same root.
     */
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectBreakingSmartFeedbackService(
        BreakingSmartFeedbackService breakingSmartFeedbackService) {
      // Delegates to the private injector, keeping the public entry point separate from the member
      // setting.
      injectBreakingSmartFeedbackService2(breakingSmartFeedbackService);
    }
  }
}
