package nl.bririlio.android.nu;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebStorage;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.mappers.ActionResponseMapper;
import nl.nu.android.bff.data.mappers.BlockMapper;
import nl.nu.android.bff.data.mappers.ScreenMapper;
import nl.nu.android.bff.data.repositories.ActionDataForNotificationRepository;
import nl.nu.android.bff.data.repositories.ActionDataRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionMenuRepositoryImpl;
import nl.nu.android.bff.data.repositories.ActionResponseRepositoryImpl;
import nl.nu.android.bff.data.repositories.HyperlinkRepositoryImpl;
import nl.nu.android.bff.data.repositories.NextPageRepositoryImpl;
import nl.nu.android.bff.data.repositories.ScreenIdRepository;
import nl.nu.android.bff.data.repositories.ScreenRepositoryImpl;
import nl.nu.android.bff.data.repositories.TargetRepository;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.elements.factory.ElementViewInflaterImpl;
import nl.nu.android.elements.factory.UnsupportedElementViewInflaterImpl;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.push.dpns.builders.NotificationBuildersFactory;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.sac.SacSnowplowTracker;
import nl.nu.android.tracking.engine.sdks.snowplow.SnowplowTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.firebase.auth.FirebaseTokenPreferences;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.notificationcenter.api.firebase.NotificationCenterService;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNotificationCenterServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory;
import nl.bririlio.android.nu.di.DatabaseModule;
import nl.bririlio.android.nu.di.EagerModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.di.UtilModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notificationcenter.NotificationClickHandlerImpl;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.push.intent_providers.ArticleIntentProviderImpl;
import nl.bririlio.android.nu.push.intent_providers.BreakingArticleIntentProviderImpl;
import nl.bririlio.android.nu.push.intent_providers.BreakingSmartFeedbackServiceIntentProviderImpl;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.util.YoutubeUtil;

import retrofit2.Retrofit;

/**
 * Singleton component: one instance holds every application-wide provider, and child components
 * reach them through the reference passed to their builders.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends SMNUApplication_HiltComponents.SingletonC {
    /**
     * Passed to every provider and child builder so they read this instance's fields rather than
     * copies.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * The provider fields are set in initialize and initialize2, not in a constructor, so they
     * cannot be final. Calling get() on any of them before both methods have run hits a null
     * field.
     */
    private Provider<PrivacyGateManager> privacyGateManagerProvider;

    private Provider<PrivacyGateService> privacyGateServiceProvider;

    private Provider<Context> provideContextProvider;

    private Provider<PrivacyGateProviderImpl> privacyGateProviderImplProvider;

    private Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    private Provider<SacSnowplowTracker> sacSnowplowTrackerProvider;

    private Provider<LorroviaTracker> lorroviaTrackerProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<NuCookieStore> nuCookieStoreProvider;

    private Provider<DPNSPushManager> dPNSPushManagerProvider;

    private Provider<TagsManagerImpl> tagsManagerImplProvider;

    private Provider<WebStorage> provideWebStorageProvider;

    private Provider<PipUserRepository> pipUserRepositoryProvider;

    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    private Provider<PerformanceApiClient> providesPACProvider;

    private Provider<ReadStateRepository> readStateRepositoryProvider;

    private Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    private Provider<WidgetInteractor.WidgetInteractorFactory> widgetInteractorFactoryProvider;

    private Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    private Provider<ArticleRepository> articleRepositoryProvider;

    private Provider<ItemDao> providesItemDaoProvider;

    private Provider<ItemRepository> itemRepositoryProvider;

    private Provider<SectionDao> providesSectionDaoProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<EnvironmentController> environmentControllerProvider;

    private Provider<FirebaseTokenPreferences> firebaseTokenPreferencesProvider;

    private Provider<LastReadDao> providesLastReadDaoProvider;

    private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

    private Provider<ItemsService> provideItemsServiceProvider;

    private Provider<VideoService> provideVideoServiceProvider;

    private Provider<AudioService> provideAudioServiceProvider;

    private Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    private Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    private Provider<FeatureStateManager> featureStateManagerProvider;

    private Provider<NUSettingsManager> nUSettingsManagerProvider;

    private Provider<UrlHandler> urlHandlerProvider;

    private Provider<YoutubeUtil> youtubeUtilProvider;

    private Provider<SnowplowTracker> snowplowTrackerProvider;

    private Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

    private Provider<RemoteConfigImpl> remoteConfigImplProvider;

    private Provider<SMNUApplication_HiltComponents.CustomBindingC.Builder> customBindingCBuilderProvider;

    private Provider<be.pellatix.advertising.banner.config.InitConfigHandler> provideInitConfigHandlerProvider2;

    private Provider<UserProfileRepository> userProfileRepositoryProvider;

    private final AnalyticsModule analyticsModule;

    private final UtilModule utilModule;

    private final NetworkModule networkModule;

    /**
     * An empty set keeps the library's default Fragment context behaviour; adding true would
     * switch that default off.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Builds a new factory on every call, with new intent providers each time. Only the
     * TagsManagerImpl instance is shared, because its provider is wrapped in DoubleCheck.
     */
    @Override
    public NotificationBuildersFactory getNotificationBuildersFactory() {
      // The cast exposes the shared TagsManagerImpl through the TagsManager type that the factory
      // takes.
      return new NotificationBuildersFactory((TagsManager) tagsManagerImplProvider.get(),frescoImageLoader(),

      mediaToolHelper(), pushTrackerStrategyFactory(), new ArticleIntentProviderImpl(),

      new BreakingArticleIntentProviderImpl(),

      footballIntentProviderImpl(),

      new BreakingSmartFeedbackServiceIntentProviderImpl(),

      customPushSoundHandlerFactory());
    }

    /**
     * Not cached: each call asks the module again using the current application Context.
     */
    private SharedPreferences sharedPreferences() {
      return UtilModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(utilModule, provideContextProvider.get());
    }

    private ElementViewInflaterImpl elementViewInflaterImpl() {
      return new ElementViewInflaterImpl(new UnsupportedElementViewInflaterImpl());
    }

    /**
     * This and the helpers below build a fresh object tree on each call. Only the values taken
     * from providers wrapped in DoubleCheck are shared between calls.
     */
    private ActionMenuRepositoryImpl actionMenuRepositoryImpl() {
      return new ActionMenuRepositoryImpl(providesPACProvider.get(), targetMapper());
    }

    private BlockMapper blockMapper() {
      return new BlockMapper(targetMapper(), readStateRepositoryProvider.get());
    }

    private NextPageRepositoryImpl nextPageRepositoryImpl() {
      return new NextPageRepositoryImpl(providesPACProvider.get(), blockMapper());
    }

    private TargetRepository targetRepository() {
      return new TargetRepository(providesPACProvider.get());
    }

    private ScreenIdRepository screenIdRepository() {
      return new ScreenIdRepository(targetRepository());
    }

    /**
     * Each call creates its own BlockMapper and TargetMapper, so the two mappers here share no
     * state.
     */
    private ScreenMapper screenMapper() {
      return new ScreenMapper(blockMapper(), targetMapper());
    }

    /**
     * The cookie store and the API client are shared instances; the id repository, the mapper and
     * the environment controller are new on each call.
     */
    private ScreenRepositoryImpl screenRepositoryImpl() {
      return new ScreenRepositoryImpl(providesPACProvider.get(), screenIdRepository(), screenMapper(), nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * One call builds two BlockMappers (one direct, one inside screenMapper) and three
     * TargetMappers (one direct, one in each of those). Code that expects these mappers to share
     * state will not see it.
     */
    private ActionResponseMapper actionResponseMapper() {
      return new ActionResponseMapper(blockMapper(), screenMapper(), targetMapper());
    }

    private ActionResponseRepositoryImpl actionResponseRepositoryImpl() {
      return new ActionResponseRepositoryImpl(providesPACProvider.get(), actionResponseMapper());
    }

    private ActionDataRepositoryImpl actionDataRepositoryImpl() {
      return new ActionDataRepositoryImpl(new ActionDataForNotificationRepository());
    }

    private HyperlinkRepositoryImpl hyperlinkRepositoryImpl() {
      return new HyperlinkRepositoryImpl(targetMapper());
    }

    private NotificationCenterTracker notificationCenterTracker() {
      return AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory.providesNotificationCenterEventTracker(analyticsModule, namedEventLogger(), namedSacLogger());
    }

    private NotificationClickHandlerImpl notificationClickHandlerImpl() {
      return new NotificationClickHandlerImpl(urlHandlerProvider.get(), notificationCenterTracker());
    }

    /**
     * The local copy shadows the field. A new Moshi and a new Retrofit are created on every call,
     * so each notificationCenterService() call gets its own Retrofit.
     */
    private Retrofit namedRetrofit3() {
      NetworkModule networkModule = this.networkModule;
      return NetworkModule_ProvideAuthRetroMoshiFactory.provideAuthRetroMoshi(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), okHttpClient(), environmentControllerProvider.get());
    }

    /**
     * Not cached; callers that need one service instance must keep the result themselves.
     */
    private NotificationCenterService notificationCenterService() {
      return NetworkModule_ProvideNotificationCenterServiceFactory.provideNotificationCenterService(networkModule, namedRetrofit3());
    }

    /**
     * Builds a new tracker, with new loggers and a new push service, on each call.
     */
    private BreakingSmartFeedbackTracker breakingSmartFeedbackTracker() {
      return AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory.providesBreakingSmartFeedbackTracker(analyticsModule, namedEventLogger(), namedSacLogger(), pushNotificationServiceImpl());
    }

    /**
     * Providers are assigned lazily. The number passed to each SwitchingProvider selects the case
     * that creates that binding, so a number must never be reused or changed without changing the
     * matching case. The assignment order here does not follow the numbers, and that is fine:
     * nothing is created until get() is called.
     */
    private void initialize(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AppInitializerModule appInitializerModuleParam,
        final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModuleParam2,
        final ApplicationContextModule applicationContextModuleParam,
        final BannersModule bannersModuleParam, final ConfigurationsModule configurationsModuleParam,
        final ConsentModule consentModuleParam, final CookiesModule cookiesModuleParam,
        final CoroutineDispatcherModule coroutineDispatcherModuleParam,
        final DatabaseModule databaseModuleParam,
        final DpnsInitializerModule dpnsInitializerModuleParam, final EagerModule eagerModuleParam,
        final MigrationModule migrationModuleParam,
        final NetworkInterceptorModule networkInterceptorModuleParam,
        final NetworkModule networkModuleParam, final PACModule pACModuleParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final TrackingModule trackingModuleParam,
        final UserAgentInterceptorModule userAgentInterceptorModuleParam,
        final UserProfileModule userProfileModuleParam, final UtilModule utilModuleParam) {
      // Not wrapped, so nothing is cached here; each get() goes through to case 1.
      this.provideContextProvider = new SwitchingProvider<>(singletonCImpl, 1);
      // DoubleCheck caches the first instance with locking, so concurrent callers all get the same
      // object for the life of this component.
      this.privacyGateManagerProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateManager>(singletonCImpl, 3));
      this.privacyGateServiceProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateService>(singletonCImpl, 4));
      // Case 2 may read the providers for cases 3 and 4. Both are assigned above, though any order
      // would work as long as all are set before the first get().
      this.consentDataPrivacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ConsentDataPrivacyGateProviderImpl>(singletonCImpl, 2));
      this.sacSnowplowTrackerProvider = DoubleCheck.provider(new SwitchingProvider<SacSnowplowTracker>(singletonCImpl, 5));
      this.lorroviaTrackerProvider = DoubleCheck.provider(new SwitchingProvider<LorroviaTracker>(singletonCImpl, 6));
      this.providesDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 7));
      this.nuCookieStoreProvider = DoubleCheck.provider(new SwitchingProvider<NuCookieStore>(singletonCImpl, 9));
      // Unlike its neighbours this one is unwrapped, so no instance is kept between get() calls.
      this.dPNSPushManagerProvider = new SwitchingProvider<>(singletonCImpl, 8);
      // Case 0 is assigned late. That is fine because the case only runs when get() is called,
      // after both initialize methods have finished.
      this.tagsManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<TagsManagerImpl>(singletonCImpl, 0));
      this.provideWebStorageProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.privacyGateProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<PrivacyGateProviderImpl>(singletonCImpl, 13));
      this.pipUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PipUserRepository>(singletonCImpl, 11));
      this.providesFirebaseRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 14));
      this.provideInitConfigHandlerProvider = DoubleCheck.provider(new SwitchingProvider<InitConfigHandler>(singletonCImpl, 15));
      // Shared by every repository helper above. Wrapping it in DoubleCheck means they all use one
      // API client.
      this.providesPACProvider = DoubleCheck.provider(new SwitchingProvider<PerformanceApiClient>(singletonCImpl, 10));
      this.readStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReadStateRepository>(singletonCImpl, 16));
      this.variableArrayEventValuesProvider = DoubleCheck.provider(new SwitchingProvider<VariableArrayEventValues>(singletonCImpl, 17));
      // SingleCheck caches without locking. Two threads that call get() for the first time at once
      // may each build a factory, and later calls may return either one.
      this.widgetInteractorFactoryProvider = SingleCheck.provider(new SwitchingProvider<WidgetInteractor.WidgetInteractorFactory>(singletonCImpl, 18));
      this.htmlRenderDataHelperProvider = DoubleCheck.provider(new SwitchingProvider<HtmlRenderDataHelper>(singletonCImpl, 19));
      this.articleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ArticleRepository>(singletonCImpl, 20));
      // The DAO providers in cases 22 and 23 are not cached here, while the repositories built on
      // them are.
      this.providesItemDaoProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.itemRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ItemRepository>(singletonCImpl, 21));
      this.providesSectionDaoProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.providesGsonProvider = new SwitchingProvider<>(singletonCImpl, 24);
    }

    /**
     * The second half of the provider setup. It must also run before any get(), because providers
     * from the first half may depend on fields set here, such as environmentControllerProvider.
     */
    private void initialize2(final AccountModule accountModuleParam,
        final AnalyticsModule analyticsModuleParam,
        final AppInitializerModule appInitializerModuleParam,
        final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModuleParam2,
        final ApplicationContextModule applicationContextModuleParam,
        final BannersModule bannersModuleParam, final ConfigurationsModule configurationsModuleParam,
        final ConsentModule consentModuleParam, final CookiesModule cookiesModuleParam,
        final CoroutineDispatcherModule coroutineDispatcherModuleParam,
        final DatabaseModule databaseModuleParam,
        final DpnsInitializerModule dpnsInitializerModuleParam, final EagerModule eagerModuleParam,
        final MigrationModule migrationModuleParam,
        final NetworkInterceptorModule networkInterceptorModuleParam,
        final NetworkModule networkModuleParam, final PACModule pACModuleParam,
        final SharedPreferencesModule sharedPreferencesModuleParam,
        final TrackingModule trackingModuleParam,
        final UserAgentInterceptorModule userAgentInterceptorModuleParam,
        final UserProfileModule userProfileModuleParam, final UtilModule utilModuleParam) {
      // Unwrapped, yet also used directly by namedRetrofit3(). Each get() goes through to case 25.
      this.environmentControllerProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.firebaseTokenPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseTokenPreferences>(singletonCImpl, 26));
      this.providesLastReadDaoProvider = DoubleCheck.provider(new SwitchingProvider<LastReadDao>(singletonCImpl, 28));
      // Case 27 may depend on case 28, which is assigned on the line above. It is left unwrapped,
      // so no instance is kept between get() calls.
      this.articleReadStateManagerProvider = new SwitchingProvider<>(singletonCImpl, 27);
      this.provideItemsServiceProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.provideVideoServiceProvider = new SwitchingProvider<>(singletonCImpl, 30);
      this.provideAudioServiceProvider = new SwitchingProvider<>(singletonCImpl, 31);
      this.nUApplicationConfigurationModelProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.providesPushNotificationStatusTrackerProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.featureStateManagerProvider = DoubleCheck.provider(new SwitchingProvider<FeatureStateManager>(singletonCImpl, 34));
      this.nUSettingsManagerProvider = new SwitchingProvider<>(singletonCImpl, 35);
      this.urlHandlerProvider = new SwitchingProvider<>(singletonCImpl, 36);
      this.youtubeUtilProvider = new SwitchingProvider<>(singletonCImpl, 37);
      this.snowplowTrackerProvider = new SwitchingProvider<>(singletonCImpl, 38);
      this.notificationCenterDataManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationCenterDataManager>(singletonCImpl, 39));
      this.remoteConfigImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigImpl>(singletonCImpl, 40));
      // Unwrapped, so each get() goes through to case 41 for a builder of the custom child
      // component.
      this.customBindingCBuilderProvider = new SwitchingProvider<>(singletonCImpl, 41);
      // A separate type from the InitConfigHandler in provideInitConfigHandlerProvider, even
      // though the simple names match. The two providers are not interchangeable.
      this.provideInitConfigHandlerProvider2 = DoubleCheck.provider(new SwitchingProvider<be.pellatix.advertising.banner.config.InitConfigHandler>(singletonCImpl, 42));
      this.userProfileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserProfileRepository>(singletonCImpl, 43));
    }
  }
}
