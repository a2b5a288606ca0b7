package nl.bririlio.android.nu;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.internal.Provider;

import java.util.List;
import java.util.Set;
import nl.nu.android.account.pip.PipUserInfoHeaderModifierImpl;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.account.pip.SsoCookieStore;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.di.PACModule_ProvidesAdditionalInterceptorsFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesCookieJar$data_releaseFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory;
import nl.nu.android.bff.data.interceptors.tags.DPNSTagsDataFromResponseParser;
import nl.nu.android.bff.data.interceptors.tags.UpdateLocalTagsInterceptor;
import nl.nu.android.bff.data.mappers.DateTimeMapper;
import nl.nu.android.bff.data.mappers.LegacyNavigationIntentMapper;
import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.configurations.RemoteFeatureStateManagerImpl;
import nl.nu.android.configurations.debug.RemoteFeatureLocalPreferences;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.FirebaseRemoteConfigData;
import nl.nu.android.consent.privacygate.PrivacyGateHeaderModifierImpl;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.di.modules.SharedPreferencesModule_ProvidesSharedPreferencesFactory;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideHeaderModifiersFactory;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideNotificationManagerFactory;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory;
import nl.nu.android.network.di.NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory;
import nl.nu.android.network.modifiers.DeviceSecretHeaderModifier;
import nl.nu.android.network.modifiers.DeviceTokenHeaderModifier;
import nl.nu.android.network.modifiers.HeaderModifier;
import nl.nu.android.network.modifiers.HeaderModifierInterceptor;
import nl.nu.android.network.permission.notification.data.NotificationManagerWrapper;
import nl.nu.android.network.permission.notification.data.NotificationPermissionHeaderModifier;
import nl.nu.android.network.permission.notification.data.NotificationPermissionRepository;
import nl.nu.android.push.PushNotificationServiceImpl;
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory;
import nl.nu.android.push.tracking.PushTrackerStrategyFactory;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.TrackingModule_ProvideGoogleAnalyticsFactory;
import nl.nu.android.tracking.engine.TrackingEngineImpl;
import nl.nu.android.tracking.engine.sdks.CookieTracker;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTracker;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateTracker;
import nl.nu.android.tracking.engine.sdks.sac.SacAnalyticsSnowplowBridge;
import nl.nu.android.tracking.engine.sdks.sac.SacSnowplowTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.userprofilesdk.UserProfileDMOIHeaderModifierImpl;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.images.FrescoImageLoader;
import nl.nu.android.utility.images.MediaToolHelper;
import nl.nu.android.utility.intent.UrlToExternalIntentConverter;
import nl.nu.android.utility.url.ExternalUrlParser;
import nl.nu.android.utility.url.UrlValidator;
import nl.nu.android.widget.data.ArticleRepositoryImpl;
import nl.nu.android.widget.data.ImageRepositoryImpl;
import nl.nu.android.widget.data.LinkFlavorHelper;
import nl.nu.android.widget.domain.use_cases.LoadArticlesUseCase;
import nl.nu.android.widget.presentation.BitmapLoader;
import nl.nu.android.widget.presentation.WidgetNavigator;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.Api2Service;
import nl.bririlio.android.nu.api2.Api2TokenPreferences;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2AuthenticatorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2ServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesNonAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOkHttpClientFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesRatInterceptorFactory;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesArticleEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaLoggerFactory;
import nl.bririlio.android.nu.di.DatabaseModule;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesArticleDaoFactory;
import nl.bririlio.android.nu.di.DatabaseModule_ProvidesTagDaoFactory;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory;
import nl.bririlio.android.nu.legacy_navigation.LegacyNavigationIntentFactoryImpl;
import nl.bririlio.android.nu.manager.PushChangeCookieHandler;
import nl.bririlio.android.nu.nuapplication.network.AppDataProviderImpl;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.push.intent_providers.FootballIntentProviderImpl;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Hilt's generated singleton component. Bindings that must be shared live in the Provider fields
 * below. Every private method builds a new object graph on each call, so two callers of the same
 * method never share an instance.
 */
public final class DaggerSMNUApplication_HiltComponents_SingletonC {
  /**
   * The Provider fields are not final and are read with get() in every factory method. They must
   * all be assigned before any method here runs, or the call fails with a NullPointerException.
   */
  private static final class SingletonCImpl extends SMNUApplication_HiltComponents.SingletonC {
    private final DatabaseModule databaseModule;

    private final AnalyticsModule analyticsModule;

    private final NetworkModule networkModule;

    private final SharedPreferencesModule sharedPreferencesModule;

    private final UserAgentInterceptorModule userAgentInterceptorModule;

    private final PACModule pACModule;

    private final NetworkInterceptorModule networkInterceptorModule;

    private final TrackingModule trackingModule;

    /**
     * Holders for the bindings obtained through a Provider rather than built inline. Objects built
     * in the methods below reach shared state only through these fields.
     */
    private Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AppDatabase> providesDatabaseProvider;

    private Provider<NuCookieStore> nuCookieStoreProvider;

    private Provider<Gson> providesGsonProvider;

    private Provider<SacSnowplowTracker> sacSnowplowTrackerProvider;

    private Provider<LorroviaTracker> lorroviaTrackerProvider;

    private Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    private Provider<SectionDao> providesSectionDaoProvider;

    private Provider<EnvironmentController> environmentControllerProvider;

    private Provider<PipUserRepository> pipUserRepositoryProvider;

    private Provider<PerformanceApiClient> providesPACProvider;

    private Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    private Provider<ReadStateRepository> readStateRepositoryProvider;

    private Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    private Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    private SacAnalyticsSnowplowBridge sacAnalyticsSnowplowBridge() {
      // A fresh FirebaseTracker is built for each bridge rather than taken from a provider.
      return new SacAnalyticsSnowplowBridge(new FirebaseTracker());
    }

    private PushNotificationServiceImpl pushNotificationServiceImpl() {
      // Called separately by the device token modifier, the device secret modifier, the tag
      // interceptor and the push tracker. Each of them gets its own PushNotificationServiceImpl,
      // all built on the same provided Context.
      return new PushNotificationServiceImpl(provideContextProvider.get());
    }

    private SacLogger namedSacLogger() {
      return AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule, sacSnowplowTrackerProvider.get());
    }

    private EventLogger namedEventLogger2() {
      return AnalyticsModule_LorroviaLoggerFactory.lorroviaLogger(analyticsModule, lorroviaTrackerProvider.get());
    }

    private ArticleEventTracker articleEventTracker() {
      // Combines three loggers. The SAC and Lorrovia loggers wrap the trackers held in provider
      // fields, so they reach the same tracker objects the tracking engine receives.
      return AnalyticsModule_ProvidesArticleEventTrackerFactory.providesArticleEventTracker(analyticsModule, namedEventLogger(), namedSacLogger(), namedEventLogger2());
    }

    private TagDao tagDao() {
      return DatabaseModule_ProvidesTagDaoFactory.providesTagDao(databaseModule, providesDatabaseProvider.get());
    }

    private PushChangeCookieHandler pushChangeCookieHandler() {
      // The push cookie handler, SSO cookie store, cookie tracker and OkHttp cookie jar all wrap
      // nuCookieStoreProvider.get(). Cookies written through one are visible to the others
      // whenever that provider returns a single store.
      return new PushChangeCookieHandler(nuCookieStoreProvider.get(), environmentController());
    }

    private FrescoImageLoader frescoImageLoader() {
      return new FrescoImageLoader(provideContextProvider.get());
    }

    private MediaToolHelper mediaToolHelper() {
      return new MediaToolHelper(provideContextProvider.get());
    }

    private SsoCookieStore ssoCookieStore() {
      return new SsoCookieStore(nuCookieStoreProvider.get(), environmentController());
    }

    private FirebaseRemoteConfigData firebaseRemoteConfigData() {
      // A new wrapper on each call, but always around the FirebaseRemoteConfig from the provider.
      // Remote config state is therefore shared even though the wrappers are not.
      return new FirebaseRemoteConfigData(providesFirebaseRemoteConfigProvider.get());
    }

    private AppDataProviderImpl appDataProviderImpl() {
      return new AppDataProviderImpl(pipUserRepositoryProvider.get(), firebaseRemoteConfigData(), consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get());
    }

    private UserAgentInterceptor userAgentInterceptor() {
      // Each user agent interceptor gets its own AppDataProviderImpl, and with it a new
      // FirebaseRemoteConfigData.
      return UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory.providesUserAgentInterceptor(userAgentInterceptorModule, appDataProviderImpl());
    }

    private DeviceTokenHeaderModifier deviceTokenHeaderModifier() {
      return new DeviceTokenHeaderModifier(pushNotificationServiceImpl());
    }

    private DeviceSecretHeaderModifier deviceSecretHeaderModifier() {
      return new DeviceSecretHeaderModifier(pushNotificationServiceImpl());
    }

    private NotificationManager notificationManager() {
      return NetworkInterceptorModule_ProvideNotificationManagerFactory.provideNotificationManager(networkInterceptorModule, provideContextProvider.get());
    }

    private NotificationManagerWrapper notificationManagerWrapper() {
      return NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory.provideNotificationManagerWrapper(networkInterceptorModule, notificationManager());
    }

    private NotificationPermissionRepository notificationPermissionRepository() {
      // The permission source is layered: Context, then NotificationManager, then wrapper, then
      // repository. Every layer is rebuilt for each header modifier.
      return NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory.provideNotificationPermissionRepository(networkInterceptorModule, notificationManagerWrapper());
    }

    private NotificationPermissionHeaderModifier notificationPermissionHeaderModifier() {
      return new NotificationPermissionHeaderModifier(notificationPermissionRepository());
    }

    private PipUserInfoHeaderModifierImpl pipUserInfoHeaderModifierImpl() {
      return new PipUserInfoHeaderModifierImpl(pipUserRepositoryProvider.get());
    }

    private PrivacyGateHeaderModifierImpl privacyGateHeaderModifierImpl() {
      return new PrivacyGateHeaderModifierImpl(consentDataPrivacyGateProviderImplProvider.get());
    }

    private UserProfileDMOIHeaderModifierImpl userProfileDMOIHeaderModifierImpl() {
      return new UserProfileDMOIHeaderModifierImpl(provideInitConfigHandlerProvider.get());
    }

    /**
     * Six modifiers, each a new instance per call. The result is typed as a Set, so code using it
     * should not depend on the argument order here for the order in which headers are applied.
     */
    private Set<HeaderModifier> setOfHeaderModifier() {
      return NetworkInterceptorModule_ProvideHeaderModifiersFactory.provideHeaderModifiers(networkInterceptorModule, deviceTokenHeaderModifier(), deviceSecretHeaderModifier(), notificationPermissionHeaderModifier(), pipUserInfoHeaderModifierImpl(), privacyGateHeaderModifierImpl(), userProfileDMOIHeaderModifierImpl());
    }

    private HeaderModifierInterceptor headerModifierInterceptor() {
      return new HeaderModifierInterceptor(setOfHeaderModifier());
    }

    private UpdateLocalTagsInterceptor updateLocalTagsInterceptor() {
      return new UpdateLocalTagsInterceptor(pushNotificationServiceImpl(), new DPNSTagsDataFromResponseParser());
    }

    private List<Interceptor> additionalInterceptorsListOfInterceptor() {
      // The header, logging and tag interceptors are built fresh for each list. A second list
      // would not share the PushNotificationServiceImpl used by the first list's tag interceptor.
      return PACModule_ProvidesAdditionalInterceptorsFactory.providesAdditionalInterceptors(pACModule, headerModifierInterceptor(), PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory.providesHttpLoggingInterceptor$data_release(pACModule), updateLocalTagsInterceptor());
    }

    private CookieJar cookieJar() {
      return PACModule_ProvidesCookieJar$data_releaseFactory.providesCookieJar$data_release(pACModule, nuCookieStoreProvider.get());
    }

    private GoogleAnalytics googleAnalytics() {
      return TrackingModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(trackingModule, provideContextProvider.get());
    }

    private GoogleAnalyticsTracker googleAnalyticsTracker() {
      return new GoogleAnalyticsTracker(consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get(), googleAnalytics());
    }

    private NoboTracker noboTracker() {
      return new NoboTracker(consentDataPrivacyGateProviderImplProvider.get());
    }

    private ReadStateTracker readStateTracker() {
      return new ReadStateTracker(readStateRepositoryProvider.get());
    }

    private CookieTracker cookieTracker() {
      return new CookieTracker(nuCookieStoreProvider.get(), environmentController());
    }

    private TrackingEngineImpl trackingEngineImpl() {
      // Three trackers come from provider fields: SAC Snowplow, Lorrovia and the variable array
      // values. The Google Analytics, Nobo, read state and cookie trackers are built here for this
      // engine alone.
      return new TrackingEngineImpl(googleAnalyticsTracker(), noboTracker(), sacSnowplowTrackerProvider.get(), readStateTracker(), lorroviaTrackerProvider.get(), cookieTracker(), variableArrayEventValuesProvider.get());
    }

    private PushTracker pushTracker() {
      return AnalyticsModule_ProvidesPushTrackerFactory.providesPushTracker(analyticsModule, namedEventLogger(), namedSacLogger(), pushNotificationServiceImpl());
    }

    private PushTrackerStrategyFactory pushTrackerStrategyFactory() {
      // Builds a whole new TrackingEngineImpl and PushTracker per factory. Only the
      // PerformanceApiClient comes from a provider.
      return new PushTrackerStrategyFactory(providesPACProvider.get(), trackingEngineImpl(), pushTracker());
    }

    private FootballIntentProviderImpl footballIntentProviderImpl() {
      return new FootballIntentProviderImpl(environmentController());
    }

    private CustomPushSoundHandlerFactory customPushSoundHandlerFactory() {
      return new CustomPushSoundHandlerFactory(provideContextProvider.get());
    }

    private LegacyNavigationIntentMapper legacyNavigationIntentMapper() {
      return new LegacyNavigationIntentMapper(new DateTimeMapper());
    }

    private ExternalUrlParser externalUrlParser() {
      return new ExternalUrlParser(new UrlValidator(), new UrlToExternalIntentConverter());
    }

    private RemoteFeatureLocalPreferences remoteFeatureLocalPreferences() {
      return new RemoteFeatureLocalPreferences(provideContextProvider.get());
    }

    private RemoteFeatureStateManagerImpl remoteFeatureStateManagerImpl() {
      return new RemoteFeatureStateManagerImpl(remoteFeatureLocalPreferences(), firebaseRemoteConfigData());
    }

    private TargetMapper targetMapper() {
      return new TargetMapper(legacyNavigationIntentMapper(), externalUrlParser(), remoteFeatureStateManagerImpl());
    }

    private ArticleRepositoryImpl articleRepositoryImpl() {
      // Uses the same PerformanceApiClient provider as the push tracker strategy factory.
      return new ArticleRepositoryImpl(new LinkFlavorHelper(), targetMapper(), providesPACProvider.get());
    }

    private ImageRepositoryImpl imageRepositoryImpl() {
      // Called separately by loadArticlesUseCase and bitmapLoader. Each gets its own repository
      // with its own FrescoImageLoader.
      return new ImageRepositoryImpl(provideContextProvider.get(), frescoImageLoader());
    }

    private LoadArticlesUseCase loadArticlesUseCase() {
      return new LoadArticlesUseCase(articleRepositoryImpl(), imageRepositoryImpl());
    }

    private LegacyNavigationIntentFactoryImpl legacyNavigationIntentFactoryImpl() {
      return new LegacyNavigationIntentFactoryImpl(htmlRenderDataHelperProvider.get());
    }

    private ExternalNavigationIntentFactory externalNavigationIntentFactory() {
      // A separate ExternalUrlParser from the one inside targetMapper; the two never share state.
      return new ExternalNavigationIntentFactory(externalUrlParser());
    }

    private WidgetNavigator widgetNavigator() {
      return new WidgetNavigator(provideContextProvider.get(), legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), externalNavigationIntentFactory());
    }

    private BitmapLoader bitmapLoader() {
      return new BitmapLoader(imageRepositoryImpl());
    }

    private ArticleDao articleDao() {
      return DatabaseModule_ProvidesArticleDaoFactory.providesArticleDao(databaseModule, providesDatabaseProvider.get());
    }

    private SectionDaoWrapper sectionDaoWrapper() {
      return new SectionDaoWrapper(providesSectionDaoProvider.get());
    }

    private Retrofit namedRetrofit2() {
      // Builds the retrofit without authentication, using Moshi and its own RAT interceptor. The
      // authenticator depends on this path, so it must never go through okHttpClient().
      return NetworkModule_ProvidesNonAuthRetroFactory.providesNonAuthRetro(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), environmentControllerProvider.get());
    }

    private Api2Service api2Service() {
      // The authenticator calls the API through this service. Backing it with the authenticated
      // retrofit would make namedRetrofit depend on itself through okHttpClient and
      // api2Authenticator, a cycle the graph cannot resolve.
      return NetworkModule_ProvideApi2ServiceFactory.provideApi2Service(networkModule, namedRetrofit2());
    }

    private SharedPreferences namedSharedPreferences() {
      return SharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(sharedPreferencesModule, provideContextProvider.get());
    }

    private Api2TokenPreferences api2TokenPreferences() {
      // Token storage sits on the named SharedPreferences built from the provided Context. Each
      // call opens a new wrapper over that storage.
      return new Api2TokenPreferences(namedSharedPreferences());
    }

    private Api2Authenticator api2Authenticator() {
      // Receives both the non-authenticated service and the PIP user repository. Token refresh can
      // therefore run without re-entering the authenticated client it serves.
      return NetworkModule_ProvideApi2AuthenticatorFactory.provideApi2Authenticator(networkModule, api2Service(), api2TokenPreferences(), environmentController(), pipUserRepositoryProvider.get());
    }

    private OkHttpClient okHttpClient() {
      // The RAT interceptor is created again here, a separate instance from the one in
      // namedRetrofit2.
      return NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(networkModule, NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), api2Authenticator());
    }

    private Retrofit namedRetrofit() {
      // The authenticated retrofit uses Gson from a provider, while namedRetrofit2 uses Moshi.
      // Switching either converter changes how that client's responses are parsed.
      return NetworkModule_ProvideAuthRetroFactory.provideAuthRetro(networkModule, providesGsonProvider.get(), okHttpClient(), environmentControllerProvider.get());
    }
  }
}
