package nl.bririlio.android.nu;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.internal.Provider;
import java.util.Set;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.di.AccountModule_ProvidesPipInitializerFactory;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.bff.data.mappers.DateTimeMapper;
import nl.nu.android.bff.data.mappers.LegacyNavigationIntentMapper;
import nl.nu.android.bff.data.mappers.TargetMapper;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.navigation.factory.ExternalNavigationIntentFactory;
import nl.nu.android.configurations.RemoteFeatureStateManagerImpl;
import nl.nu.android.configurations.debug.RemoteFeatureLocalPreferences;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.di.modules.SharedPreferencesModule_ProvidesSharedPreferencesFactory;
import nl.nu.android.initializer.AppInitializer;
import nl.nu.android.initializer.Initializer;
import nl.nu.android.network.NuCookieStore;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.push.di.DpnsInitializerModule_ProvidesDPNSInitializerFactory;
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory;
import nl.nu.android.push.tracking.PushTrackerStrategyFactory;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesNoboTrackerInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesReadStateInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesTrackingSDKInitializerFactory;
import nl.nu.android.tracking.di.AppInitializerModule_ProvidesLorroviaInitializerFactory;
import nl.nu.android.tracking.engine.TrackingEngineImpl;
import nl.nu.android.tracking.engine.sdks.firebase.AccountLoginTracker;
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.intent.UrlToExternalIntentConverter;
import nl.nu.android.utility.url.ExternalUrlParser;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.utility.url.UrlValidator;
import nl.nu.android.utility.webview.initializer.WebViewDirectoryPreferences;
import nl.nu.android.widget.data.ArticleRepositoryImpl;
import nl.nu.android.widget.data.ImageRepositoryImpl;
import nl.nu.android.widget.data.LinkFlavorHelper;
import nl.nu.android.widget.domain.use_cases.LoadArticlesUseCase;
import nl.nu.android.widget.presentation.BitmapLoader;
import nl.nu.android.widget.presentation.WidgetNavigator;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.notificationcenter.FirestoreConnectionMonitor;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.Api2Service;
import nl.bririlio.android.nu.api2.Api2TokenPreferences;
import nl.bririlio.android.nu.api2.FirebaseTokenFetcherImpl;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2AuthenticatorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideApi2ServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesMoshiFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesNonAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOkHttpClientFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesRatInterceptorFactory;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_NoboLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesPushTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesVideoTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacLoggerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesCoreConfigurationInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesFirebaseInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesImageLoaderInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesJWPlayerInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesLoggingInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesMigrationInitializerFactory;
import nl.bririlio.android.nu.di.AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory;
import nl.bririlio.android.nu.di.LegacyDependencyInjectionInitializer;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.di.UtilModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.legacy_navigation.LegacyNavigationIntentFactoryImpl;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.migration.CookieRemovalMigration;
import nl.bririlio.android.nu.migration.LastKnownAppVersionMigration;
import nl.bririlio.android.nu.migration.MigrationInfoFactory;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.migration.MigrationModule_ProvidesSharedPreferencesFactory;
import nl.bririlio.android.nu.migration.SequentialMigration;
import nl.bririlio.android.nu.migration.versioning.AppVersionStorage;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.push.intent_providers.FootballIntentProviderImpl;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.util.YoutubeUtil;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNUApplication_HiltComponents_SingletonC {

  /**
   * Module instances are kept so the static factory methods can be called against them. Methods
   * with no matching Provider field build a new object graph on every call, so two callers never
   * share those objects.
   */
  private static final class SingletonCImpl extends NUApplication_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final AccountModule accountModule;

    private final AppInitializerModule appInitializerModule;

    /**
     * This is the AppInitializerModule from nl.bririlio.android.nu.di, not the tracking one in
     * appInitializerModule. The core-configuration, Firebase, JWPlayer, image-loader, logging,
     * WebView-directory and migration factories take this one.
     */
    private final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private final UtilModule utilModule;

    private final MigrationModule migrationModule;

    private final DpnsInitializerModule dpnsInitializerModule;

    private final NetworkModule networkModule;

    private final SharedPreferencesModule sharedPreferencesModule;

    Provider<EnvironmentController> environmentControllerProvider;

    Provider<NuCookieStore> nuCookieStoreProvider;

    Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    Provider<Context> provideContextProvider;

    Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    Provider<PrivacyGateManager> privacyGateManagerProvider;

    Provider<ReadStateRepository> readStateRepositoryProvider;

    Provider<RemoteConfigImpl> remoteConfigImplProvider;

    Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    Provider<DPNSPushManager> dPNSPushManagerProvider;

    Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

    Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    Provider<PerformanceApiClient> providesPACProvider;

    Provider<VideoService> provideVideoServiceProvider;

    Provider<AudioService> provideAudioServiceProvider;

    Provider<Gson> providesGsonProvider;

    Provider<TagsManagerImpl> tagsManagerImplProvider;

    Provider<FeatureStateManager> featureStateManagerProvider;

    Provider<UrlHandler> urlHandlerProvider;

    Provider<YoutubeUtil> youtubeUtilProvider;

    Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    Provider<PipUserRepository> pipUserRepositoryProvider;

    Provider<LorroviaTracker> lorroviaTrackerProvider;

    TrackingEngineImpl trackingEngineImpl() {
      // Each call creates a new TrackingEngineImpl with its own trackers. The lorrovia,
      // variable-array and PAC values come through their Provider fields.
      return new TrackingEngineImpl(googleAnalyticsTracker(), noboTracker(), readStateTracker(), lorroviaTrackerProvider.get(), cookieTracker(), variableArrayEventValuesProvider.get(), providesPACProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }

    PushTracker pushTracker() {
      return AnalyticsModule_ProvidesPushTrackerFactory.providesPushTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), pushNotificationServiceImpl());
    }

    PushTrackerStrategyFactory pushTrackerStrategyFactory() {
      // This calls trackingEngineImpl() again, so every strategy factory gets its own engine
      // instance.
      return new PushTrackerStrategyFactory(providesPACProvider.get(), trackingEngineImpl(), pushTracker());
    }

    FootballIntentProviderImpl footballIntentProviderImpl() {
      return new FootballIntentProviderImpl(environmentController());
    }

    CustomPushSoundHandlerFactory customPushSoundHandlerFactory() {
      return new CustomPushSoundHandlerFactory(provideContextProvider.get());
    }

    LegacyNavigationIntentMapper legacyNavigationIntentMapper() {
      return new LegacyNavigationIntentMapper(new DateTimeMapper());
    }

    ExternalUrlParser externalUrlParser() {
      return new ExternalUrlParser(new UrlValidator(), new UrlToExternalIntentConverter());
    }

    RemoteFeatureLocalPreferences remoteFeatureLocalPreferences() {
      return new RemoteFeatureLocalPreferences(provideContextProvider.get());
    }

    RemoteFeatureStateManagerImpl remoteFeatureStateManagerImpl() {
      return new RemoteFeatureStateManagerImpl(remoteFeatureLocalPreferences(), firebaseRemoteConfigData());
    }

    TargetMapper targetMapper() {
      return new TargetMapper(legacyNavigationIntentMapper(), externalUrlParser(), remoteFeatureStateManagerImpl());
    }

    ArticleRepositoryImpl articleRepositoryImpl() {
      return new ArticleRepositoryImpl(new LinkFlavorHelper(), targetMapper(), providesPACProvider.get());
    }

    ImageRepositoryImpl imageRepositoryImpl() {
      return new ImageRepositoryImpl(provideContextProvider.get(), frescoImageLoader());
    }

    LoadArticlesUseCase loadArticlesUseCase() {
      // The article and image repositories are built fresh here. bitmapLoader() gets a separate
      // ImageRepositoryImpl.
      return new LoadArticlesUseCase(articleRepositoryImpl(), imageRepositoryImpl());
    }

    LegacyNavigationIntentFactoryImpl legacyNavigationIntentFactoryImpl() {
      return new LegacyNavigationIntentFactoryImpl(htmlRenderDataHelperProvider.get());
    }

    ExternalNavigationIntentFactory externalNavigationIntentFactory() {
      return new ExternalNavigationIntentFactory(externalUrlParser());
    }

    WidgetNavigator widgetNavigator() {
      return new WidgetNavigator(provideContextProvider.get(), legacyNavigationIntentFactoryImpl(), new BFFNavigationIntentFactory(), externalNavigationIntentFactory());
    }

    BitmapLoader bitmapLoader() {
      return new BitmapLoader(imageRepositoryImpl());
    }

    AccountLoginTracker accountLoginTracker() {
      return new AccountLoginTracker(new FirebaseTracker());
    }

    Initializer providesPipInitializer() {
      return AccountModule_ProvidesPipInitializerFactory.providesPipInitializer(accountModule, provideContextProvider.get(), accountLoginTracker(), ssoCookieStore());
    }

    Initializer providesTrackingSDKInitializer() {
      return AppInitializerModule_ProvidesTrackingSDKInitializerFactory.providesTrackingSDKInitializer(appInitializerModule, provideContextProvider.get(), environmentController(), consentDataPrivacyGateProviderImplProvider.get(), privacyGateManagerProvider.get());
    }

    Initializer providesReadStateInitializer() {
      return AppInitializerModule_ProvidesReadStateInitializerFactory.providesReadStateInitializer(appInitializerModule, readStateRepositoryProvider.get());
    }

    Initializer providesLorroviaInitializer() {
      return AppInitializerModule_ProvidesLorroviaInitializerFactory.providesLorroviaInitializer(appInitializerModule, lorroviaTrackerProvider.get());
    }

    Initializer providesNoboTrackerInitializer() {
      return AppInitializerModule_ProvidesNoboTrackerInitializerFactory.providesNoboTrackerInitializer(appInitializerModule, provideContextProvider.get());
    }

    Initializer providesCoreConfigurationInitializer() {
      return AppInitializerModule_ProvidesCoreConfigurationInitializerFactory.providesCoreConfigurationInitializer(appInitializerModule2, nUApplicationConfigurationModelProvider.get());
    }

    Initializer providesFirebaseInitializer() {
      return AppInitializerModule_ProvidesFirebaseInitializerFactory.providesFirebaseInitializer(appInitializerModule2, provideContextProvider.get(), remoteConfigImplProvider.get());
    }

    Initializer providesJWPlayerInitializer() {
      return AppInitializerModule_ProvidesJWPlayerInitializerFactory.providesJWPlayerInitializer(appInitializerModule2, provideContextProvider.get());
    }

    Initializer providesImageLoaderInitializer() {
      return AppInitializerModule_ProvidesImageLoaderInitializerFactory.providesImageLoaderInitializer(appInitializerModule2, frescoImageLoader());
    }

    WebViewDirectoryPreferences webViewDirectoryPreferences() {
      return new WebViewDirectoryPreferences(provideContextProvider.get());
    }

    Initializer providesWebViewDirectoryInitializer() {
      return AppInitializerModule_ProvidesWebViewDirectoryInitializerFactory.providesWebViewDirectoryInitializer(appInitializerModule2, provideContextProvider.get(), webViewDirectoryPreferences());
    }

    Initializer providesMigrationInitializer() {
      return AppInitializerModule_ProvidesMigrationInitializerFactory.providesMigrationInitializer(appInitializerModule2, provideContextProvider.get(), sharedPreferences(), sequentialMigration(), migrationInfoFactory());
    }

    Initializer providesDPNSInitializer() {
      return DpnsInitializerModule_ProvidesDPNSInitializerFactory.providesDPNSInitializer(dpnsInitializerModule, provideContextProvider.get());
    }

    Set<Initializer> setOfInitializer() {
      // Guava's ImmutableSet keeps the order given: Pip first and DPNS last. Any iteration in
      // AppInitializer sees that order. of() throws if any factory returns null. An initializer
      // equal to an earlier one is silently dropped.
      return ImmutableSet.of(providesPipInitializer(), providesTrackingSDKInitializer(), providesReadStateInitializer(), providesLorroviaInitializer(), providesNoboTrackerInitializer(), providesCoreConfigurationInitializer(), providesFirebaseInitializer(), providesJWPlayerInitializer(), providesImageLoaderInitializer(), AppInitializerModule_ProvidesLoggingInitializerFactory.providesLoggingInitializer(appInitializerModule2), providesWebViewDirectoryInitializer(), providesMigrationInitializer(), providesDPNSInitializer());
    }

    AppInitializer appInitializer() {
      return new AppInitializer(setOfInitializer());
    }

    SharedPreferences sharedPreferences() {
      // These preferences come from UtilModule. The migration storage below reads
      // namedSharedPreferences() from MigrationModule instead, so the two are not interchangeable.
      return UtilModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(utilModule, provideContextProvider.get());
    }

    SharedPreferences namedSharedPreferences() {
      return MigrationModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(migrationModule, provideContextProvider.get());
    }

    /**
     * Each call wraps namedSharedPreferences() in a new AppVersionStorage. Only the underlying
     * preferences are common between callers.
     */
    AppVersionStorage appVersionStorage() {
      return new AppVersionStorage(namedSharedPreferences());
    }

    LastKnownAppVersionMigration lastKnownAppVersionMigration() {
      return new LastKnownAppVersionMigration(appVersionStorage());
    }

    CookieRemovalMigration cookieRemovalMigration() {
      return new CookieRemovalMigration(namedSharedPreferences(), nuCookieStoreProvider.get(), environmentController());
    }

    SequentialMigration sequentialMigration() {
      // The migrations are passed in this order: the last-known-version step first, then cookie
      // removal.
      return new SequentialMigration(lastKnownAppVersionMigration(), cookieRemovalMigration());
    }

    MigrationInfoFactory migrationInfoFactory() {
      // This gets a different AppVersionStorage object from the one inside
      // lastKnownAppVersionMigration(). Both read the same migration preferences.
      return new MigrationInfoFactory(provideContextProvider.get(), appVersionStorage());
    }

    Retrofit namedRetrofit2() {
      // This Retrofit uses Moshi and takes no OkHttpClient from okHttpClient(). Token calls made
      // through api2Service() therefore never go through api2Authenticator(), which itself depends
      // on api2Service().
      return NetworkModule_ProvidesNonAuthRetroFactory.providesNonAuthRetro(networkModule, NetworkModule_ProvidesMoshiFactory.providesMoshi(networkModule), NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), environmentControllerProvider.get());
    }

    Api2Service api2Service() {
      return NetworkModule_ProvideApi2ServiceFactory.provideApi2Service(networkModule, namedRetrofit2());
    }

    SharedPreferences namedSharedPreferences2() {
      // These preferences come from SharedPreferencesModule and back the API token storage only.
      return SharedPreferencesModule_ProvidesSharedPreferencesFactory.providesSharedPreferences(sharedPreferencesModule, provideContextProvider.get());
    }

    Api2TokenPreferences api2TokenPreferences() {
      return new Api2TokenPreferences(namedSharedPreferences2());
    }

    Api2Authenticator api2Authenticator() {
      // Each call builds a new chain: non-auth Retrofit, Api2Service and token preferences
      // wrapper.
      return NetworkModule_ProvideApi2AuthenticatorFactory.provideApi2Authenticator(networkModule, api2Service(), api2TokenPreferences(), environmentController(), pipUserRepositoryProvider.get());
    }

    OkHttpClient okHttpClient() {
      // The RAT interceptor is requested from its factory here and again in namedRetrofit2(), so
      // the two clients receive separate calls. The authenticator passed here is a fresh one from
      // api2Authenticator().
      return NetworkModule_ProvidesOkHttpClientFactory.providesOkHttpClient(networkModule, NetworkModule_ProvidesRatInterceptorFactory.providesRatInterceptor(networkModule), api2Authenticator());
    }

    Retrofit namedRetrofit() {
      // This is the authenticated Retrofit. It uses Gson and the OkHttpClient that carries
      // api2Authenticator(), unlike namedRetrofit2(), which uses Moshi.
      return NetworkModule_ProvideAuthRetroFactory.provideAuthRetro(networkModule, providesGsonProvider.get(), okHttpClient(), environmentControllerProvider.get());
    }

    EventLogger namedEventLogger3() {
      return AnalyticsModule_NoboLoggerFactory.noboLogger(analyticsModule, provideContextProvider.get(), pipUserRepositoryProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }

    VideoTracker videoTracker() {
      // Several of these arguments are event loggers of the same kind. Their positions decide
      // which role each logger fills, and swapping them would still compile. namedEventLogger3()
      // is the one built by the nobo logger factory.
      return AnalyticsModule_ProvidesVideoTrackerFactory.providesVideoTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), namedEventLogger2(), namedEventLogger3());
    }

    LegacyDependencyInjectionInitializer legacyDependencyInjectionInitializer() {
      // Providers are passed rather than values, so nothing is resolved until the initializer
      // calls get(). Four of them are cast to the raw javax.inject.Provider type. For those four,
      // the element type is not checked when compiling and must match what the constructor
      // expects.
      return new LegacyDependencyInjectionInitializer(provideContextProvider, provideVideoServiceProvider, provideAudioServiceProvider, (javax.inject.Provider) environmentControllerProvider, nUApplicationConfigurationModelProvider, dPNSPushManagerProvider, providesPushNotificationStatusTrackerProvider, providesGsonProvider, (javax.inject.Provider) tagsManagerImplProvider, featureStateManagerProvider, urlHandlerProvider, youtubeUtilProvider, (javax.inject.Provider) consentDataPrivacyGateProviderImplProvider, variableArrayEventValuesProvider);
    }

    FirebaseTokenFetcherImpl firebaseTokenFetcherImpl() {
      // api2Authenticator() and api2TokenPreferences() each build their own Api2TokenPreferences.
      // The fetcher and its authenticator hold distinct wrappers over the same
      // SharedPreferencesModule preferences.
      return new FirebaseTokenFetcherImpl(api2Authenticator(), api2TokenPreferences());
    }

    FirestoreConnectionMonitor firestoreConnectionMonitor() {
      // The IO dispatcher is obtained from CoroutineDispatcherModule on each call, as in
      // trackingEngineImpl().
      return new FirestoreConnectionMonitor(notificationCenterDataManagerProvider.get(), pipUserRepositoryProvider.get(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(coroutineDispatcherModule));
    }
  }
}
