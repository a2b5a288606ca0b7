package nl.bririlio.android.nu;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebStorage;

import be.garnolin.privacy.privacygatesdk.PrivacyGateSdk;
import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.List;
import java.util.Set;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.pip.PipUserInfoHeaderModifierImpl;
import nl.nu.android.account.pip.PipUserRepository;
import nl.nu.android.account.pip.SsoCookieStore;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.di.PACModule_ProvidesAdditionalInterceptorsFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesCookieJar$data_releaseFactory;
import nl.nu.android.bff.data.di.PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory;
import nl.nu.android.bff.data.interceptors.tags.DPNSTagsDataFromResponseParser;
import nl.nu.android.bff.data.interceptors.tags.UpdateLocalTagsInterceptor;
import nl.nu.android.bff.data.repositories.VideoPreferencesRepositoryImpl;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.firebase.FirebaseRemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigImpl;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.consent.di.ConsentModule_ProvidesPrivacyGateSDKFactory;
import nl.nu.android.consent.privacygate.PrivacyGateHeaderModifierImpl;
import nl.nu.android.consent.privacygate.PrivacyGateService;
import nl.nu.android.consent.provider.ConsentDataPrivacyGateProviderImpl;
import nl.nu.android.consent.provider.PrivacyGateProviderImpl;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.SharedPreferencesModule;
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
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.tracking.consent.privacygate.PrivacyGateManager;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.TrackingModule_ProvideGoogleAnalyticsFactory;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.tracking.engine.sdks.CookieTracker;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.android.tracking.engine.sdks.nobo.NoboTracker;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateRepository;
import nl.nu.android.tracking.engine.sdks.readstate.ReadStateTracker;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.nu.android.tracking.userprofilesdk.UserProfileAppSetIDHeaderModifierImpl;
import nl.nu.android.tracking.userprofilesdk.UserProfileDMOIHeaderModifierImpl;
import nl.nu.android.tracking.userprofilesdk.UserProfileRepository;
import nl.nu.android.tracking.variables.VariableArrayEventValues;
import nl.nu.android.utility.data.HtmlRenderDataHelper;
import nl.nu.android.utility.images.FrescoImageLoader;
import nl.nu.android.utility.images.MediaToolHelper;
import nl.nu.android.utility.images.SimpleUserAgentInterceptor;
import nl.nu.android.utility.url.UrlHandler;
import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.performance.api.client.PerformanceApiClient;
import nl.nu.performance.api.client.interceptors.UserAgentGenerator;
import nl.nu.performance.api.client.interceptors.UserAgentInterceptor;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.notificationcenter.NotificationCenterDataManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.AnalyticsModule_GoogleLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_ProvidesArticleEventTrackerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_SacLoggerFactory;
import nl.bririlio.android.nu.di.AnalyticsModule_LorroviaLoggerFactory;
import nl.bririlio.android.nu.di.DebugOptionModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.manager.DPNSPushManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PushChangeCookieHandler;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.nuapplication.network.AppDataProviderImpl;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.video.util.YoutubeUtil;

import okhttp3.CookieJar;
import okhttp3.Interceptor;

/**
 * Root singleton component. It owns every application-wide binding and is the parent that child
 * components such as ViewC receive.
 */
public final class DaggerNUApplication_HiltComponents_SingletonC {

  /**
   * Builds one ViewC for a single View. The singleton, retained-activity and activity components
   * are passed in unchanged, so the new ViewC resolves its bindings through the same parent
   * instances.
   */
  private static final class ViewCBuilder implements NUApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null view is rejected here, when it is set, not later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ViewC build() {
      // build() fails if view(...) was never called. Each build() returns a new ViewCImpl bound to
      // whatever view was set last.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Methods backed by a Provider field return what that provider gives. Every other method creates
   * a new object, and its whole dependency chain, on each call. Nothing is cached between calls.
   */
  private static final class SingletonCImpl extends NUApplication_HiltComponents.SingletonC {
    private final AnalyticsModule analyticsModule;

    private final ApplicationContextModule applicationContextModule;

    private final CoroutineDispatcherModule coroutineDispatcherModule;

    private final ConsentModule consentModule;

    private final UserAgentInterceptorModule userAgentInterceptorModule;

    private final AccountModule accountModule;

    private final ConfigurationsModule configurationsModule;

    private final PACModule pACModule;

    private final NetworkInterceptorModule networkInterceptorModule;

    private final UserProfileModule userProfileModule;

    private final TrackingModule trackingModule;

    private final AppInitializerModule appInitializerModule;

    /**
     * This module type has the same simple name as appInitializerModule but comes from another
     * package. The "2" suffix is the only thing that tells the two fields apart.
     */
    private final nl.bririlio.android.nu.di.AppInitializerModule appInitializerModule2;

    private final UtilModule utilModule;

    private final MigrationModule migrationModule;

    private final DpnsInitializerModule dpnsInitializerModule;

    private final NetworkModule networkModule;

    private final SharedPreferencesModule sharedPreferencesModule;

    private final CookiesModule cookiesModule;

    private final DebugOptionModule debugOptionModule;

    private final BannersModule bannersModule;

    /**
     * Self-reference handed to child builders and to the objects they create, so they can reach
     * the singleton bindings.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * These fields are not final. Any method that calls get() on one of them depends on initialize
     * and initialize2 having run, which the constructor guarantees.
     */
    Provider<VideoPreferencesRepositoryImpl> videoPreferencesRepositoryImplProvider;

    Provider<InitConfigHandler> provideInitConfigHandlerProvider;

    Provider<Gson> providesGsonProvider;

    Provider<PerformanceApiClient> providesPACProvider;

    Provider<NuCookieStore> nuCookieStoreProvider;

    Provider<NotificationCenterDataManager> notificationCenterDataManagerProvider;

    Provider<PrivacyGateManager> privacyGateManagerProvider;

    Provider<DPNSPushManager> dPNSPushManagerProvider;

    /**
     * This is the banner InitConfigHandler. It is a different type from the user-profile
     * InitConfigHandler in provideInitConfigHandlerProvider, despite the same simple name.
     */
    Provider<be.pellatix.advertising.banner.config.InitConfigHandler> provideInitConfigHandlerProvider2;

    Provider<HtmlRenderDataHelper> htmlRenderDataHelperProvider;

    Provider<TagsManagerImpl> tagsManagerImplProvider;

    Provider<FirebaseRemoteConfig> providesFirebaseRemoteConfigProvider;

    Provider<FeatureStateManager> featureStateManagerProvider;

    Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

    Provider<PushNotificationStatusEventTracker> providesPushNotificationStatusTrackerProvider;

    Provider<WebStorage> provideWebStorageProvider;

    Provider<WidgetInteractor.WidgetInteractorFactory> widgetInteractorFactoryProvider;

    Provider<PipUserRepository> pipUserRepositoryProvider;

    Provider<ConsentDataPrivacyGateProviderImpl> consentDataPrivacyGateProviderImplProvider;

    Provider<NUApplication_HiltComponents.CustomBindingC.Builder> customBindingCBuilderProvider;

    Provider<UrlHandler> urlHandlerProvider;

    Provider<Context> provideContextProvider;

    Provider<VariableArrayEventValues> variableArrayEventValuesProvider;

    Provider<RemoteConfigImpl> remoteConfigImplProvider;

    Provider<UserProfileRepository> userProfileRepositoryProvider;

    Provider<PrivacyGateService> privacyGateServiceProvider;

    Provider<LorroviaTracker> lorroviaTrackerProvider;

    Provider<EnvironmentController> environmentControllerProvider;

    Provider<PrivacyGateProviderImpl> privacyGateProviderImplProvider;

    Provider<AudioService> provideAudioServiceProvider;

    Provider<VideoService> provideVideoServiceProvider;

    Provider<ReadStateRepository> readStateRepositoryProvider;

    Provider<YoutubeUtil> youtubeUtilProvider;

    SingletonCImpl(AccountModule accountModuleParam,
        AnalyticsModule analyticsModuleParam, AppInitializerModule appInitializerModuleParam,
        nl.bririlio.android.nu.di.AppInitializerModule nuAppInitializerModuleParam,
        ApplicationContextModule applicationContextModuleParam, BannersModule bannersModuleParam,
        ConfigurationsModule configurationsModuleParam, ConsentModule consentModuleParam,
        CookiesModule cookiesModuleParam, CoroutineDispatcherModule coroutineDispatcherModuleParam,
        DebugOptionModule debugOptionModuleParam, DpnsInitializerModule dpnsInitializerModuleParam,
        MigrationModule migrationModuleParam, NetworkInterceptorModule networkInterceptorModuleParam,
        NetworkModule networkModuleParam, PACModule pACModuleParam,
        SharedPreferencesModule sharedPreferencesModuleParam, TrackingModule trackingModuleParam,
        UserAgentInterceptorModule userAgentInterceptorModuleParam,
        UserProfileModule userProfileModuleParam, UtilModule utilModuleParam) {
      // Module fields are stored before initialize runs, because the helper methods below read
      // them (for example consentModule and analyticsModule).
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.coroutineDispatcherModule = coroutineDispatcherModuleParam;
      this.consentModule = consentModuleParam;
      this.userAgentInterceptorModule = userAgentInterceptorModuleParam;
      this.accountModule = accountModuleParam;
      this.configurationsModule = configurationsModuleParam;
      this.pACModule = pACModuleParam;
      this.networkInterceptorModule = networkInterceptorModuleParam;
      this.userProfileModule = userProfileModuleParam;
      this.trackingModule = trackingModuleParam;
      this.appInitializerModule = appInitializerModuleParam;
      this.appInitializerModule2 = nuAppInitializerModuleParam;
      this.utilModule = utilModuleParam;
      this.migrationModule = migrationModuleParam;
      this.dpnsInitializerModule = dpnsInitializerModuleParam;
      this.networkModule = networkModuleParam;
      this.sharedPreferencesModule = sharedPreferencesModuleParam;
      this.cookiesModule = cookiesModuleParam;
      this.debugOptionModule = debugOptionModuleParam;
      this.bannersModule = bannersModuleParam;
      // initialize runs first, then initialize2. Provider fields assigned in the second pass can
      // depend on those from the first pass, but not the other way round.
      initialize(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, nuAppInitializerModuleParam, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, debugOptionModuleParam, dpnsInitializerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);
      initialize2(accountModuleParam, analyticsModuleParam, appInitializerModuleParam, nuAppInitializerModuleParam, applicationContextModuleParam, bannersModuleParam, configurationsModuleParam, consentModuleParam, cookiesModuleParam, coroutineDispatcherModuleParam, debugOptionModuleParam, dpnsInitializerModuleParam, migrationModuleParam, networkInterceptorModuleParam, networkModuleParam, pACModuleParam, sharedPreferencesModuleParam, trackingModuleParam, userAgentInterceptorModuleParam, userProfileModuleParam, utilModuleParam);
    }

    /**
     * Each call makes a new EnvironmentController. privacyGateSdk, pushChangeCookieHandler,
     * ssoCookieStore and cookieTracker therefore each hold their own controller instance.
     */
    EnvironmentController environmentController() {
      return new EnvironmentController(provideContextProvider.get());
    }

    PrivacyGateSdk privacyGateSdk() {
      return ConsentModule_ProvidesPrivacyGateSDKFactory.providesPrivacyGateSDK(consentModule, provideContextProvider.get(), environmentController());
    }

    /**
     * Google-backed logger, gated by the privacy-gate consent provider. It and namedEventLogger2
     * share the EventLogger type and are told apart only by their method names.
     */
    EventLogger namedEventLogger() {
      return AnalyticsModule_GoogleLoggerFactory.googleLogger(analyticsModule, provideContextProvider.get(), consentDataPrivacyGateProviderImplProvider.get());
    }

    /**
     * Lorrovia-backed logger, built from the shared lorroviaTrackerProvider.
     */
    EventLogger namedEventLogger2() {
      return AnalyticsModule_LorroviaLoggerFactory.lorroviaLogger(analyticsModule, lorroviaTrackerProvider.get());
    }

    ArticleEventTracker articleEventTracker() {
      // Argument order is Google logger, SAC logger, Lorrovia logger. The SAC logger comes
      // straight from its factory with no dependency of its own. All three loggers are new for
      // every tracker built.
      return AnalyticsModule_ProvidesArticleEventTrackerFactory.providesArticleEventTracker(analyticsModule, namedEventLogger(), AnalyticsModule_SacLoggerFactory.sacLogger(analyticsModule), namedEventLogger2());
    }

    PushChangeCookieHandler pushChangeCookieHandler() {
      return new PushChangeCookieHandler(nuCookieStoreProvider.get(), environmentController());
    }

    /**
     * Not shared. The device-token and device-secret modifiers and the tag interceptor each
     * receive a separate PushNotificationServiceImpl, even within one call to
     * additionalInterceptorsListOfInterceptor.
     */
    PushNotificationServiceImpl pushNotificationServiceImpl() {
      return new PushNotificationServiceImpl(provideContextProvider.get());
    }

    SsoCookieStore ssoCookieStore() {
      return new SsoCookieStore(nuCookieStoreProvider.get(), environmentController());
    }

    FirebaseRemoteConfigData firebaseRemoteConfigData() {
      return new FirebaseRemoteConfigData(providesFirebaseRemoteConfigProvider.get());
    }

    /**
     * This combines the user repository, remote-config data, consent data and context. A new
     * FirebaseRemoteConfigData wraps the shared FirebaseRemoteConfig instance on every call.
     */
    AppDataProviderImpl appDataProviderImpl() {
      return new AppDataProviderImpl(pipUserRepositoryProvider.get(), firebaseRemoteConfigData(), consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get());
    }

    UserAgentGenerator userAgentGenerator() {
      return UserAgentInterceptorModule_ProvidesUserAgentGeneratorFactory.providesUserAgentGenerator(userAgentInterceptorModule, appDataProviderImpl());
    }

    SimpleUserAgentInterceptor simpleUserAgentInterceptor() {
      return new SimpleUserAgentInterceptor(userAgentGenerator());
    }

    /**
     * Each call builds a full chain: interceptor, then generator, then AppDataProviderImpl, then
     * FirebaseRemoteConfigData.
     */
    FrescoImageLoader frescoImageLoader() {
      return new FrescoImageLoader(provideContextProvider.get(), simpleUserAgentInterceptor());
    }

    MediaToolHelper mediaToolHelper() {
      return new MediaToolHelper(provideContextProvider.get());
    }

    UserAgentInterceptor userAgentInterceptor() {
      // Two separate AppDataProviderImpl instances reach this interceptor. One is passed directly,
      // and one sits inside the generator built by userAgentGenerator().
      return UserAgentInterceptorModule_ProvidesUserAgentInterceptorFactory.providesUserAgentInterceptor(userAgentInterceptorModule, appDataProviderImpl(), userAgentGenerator());
    }

    DeviceTokenHeaderModifier deviceTokenHeaderModifier() {
      return new DeviceTokenHeaderModifier(pushNotificationServiceImpl());
    }

    DeviceSecretHeaderModifier deviceSecretHeaderModifier() {
      return new DeviceSecretHeaderModifier(pushNotificationServiceImpl());
    }

    NotificationManager notificationManager() {
      return NetworkInterceptorModule_ProvideNotificationManagerFactory.provideNotificationManager(networkInterceptorModule, provideContextProvider.get());
    }

    NotificationManagerWrapper notificationManagerWrapper() {
      return NetworkInterceptorModule_ProvideNotificationManagerWrapperFactory.provideNotificationManagerWrapper(networkInterceptorModule, notificationManager());
    }

    NotificationPermissionRepository notificationPermissionRepository() {
      // The chain is NotificationManager, then wrapper, then repository, all created fresh. Only
      // the Context comes from a shared provider.
      return NetworkInterceptorModule_ProvideNotificationPermissionRepositoryFactory.provideNotificationPermissionRepository(networkInterceptorModule, notificationManagerWrapper());
    }

    NotificationPermissionHeaderModifier notificationPermissionHeaderModifier() {
      return new NotificationPermissionHeaderModifier(notificationPermissionRepository());
    }

    PipUserInfoHeaderModifierImpl pipUserInfoHeaderModifierImpl() {
      return new PipUserInfoHeaderModifierImpl(pipUserRepositoryProvider.get());
    }

    PrivacyGateHeaderModifierImpl privacyGateHeaderModifierImpl() {
      return new PrivacyGateHeaderModifierImpl(consentDataPrivacyGateProviderImplProvider.get());
    }

    UserProfileDMOIHeaderModifierImpl userProfileDMOIHeaderModifierImpl() {
      // The DMOI modifier and the AppSetID modifier both read the user-profile InitConfigHandler,
      // not the banner one.
      return new UserProfileDMOIHeaderModifierImpl(provideInitConfigHandlerProvider.get());
    }

    UserProfileAppSetIDHeaderModifierImpl userProfileAppSetIDHeaderModifierImpl() {
      return new UserProfileAppSetIDHeaderModifierImpl(provideInitConfigHandlerProvider.get());
    }

    Set<HeaderModifier> setOfHeaderModifier() {
      // Seven modifiers go into the set, in this order: device token, device secret, notification
      // permission, PIP user info, privacy gate, DMOI, AppSet ID. Any ordering of the result is up
      // to the module, since Set itself promises none.
      return NetworkInterceptorModule_ProvideHeaderModifiersFactory.provideHeaderModifiers(networkInterceptorModule, deviceTokenHeaderModifier(), deviceSecretHeaderModifier(), notificationPermissionHeaderModifier(), pipUserInfoHeaderModifierImpl(), privacyGateHeaderModifierImpl(), userProfileDMOIHeaderModifierImpl(), userProfileAppSetIDHeaderModifierImpl());
    }

    HeaderModifierInterceptor headerModifierInterceptor() {
      // Each interceptor gets its own newly built set of modifiers.
      return new HeaderModifierInterceptor(setOfHeaderModifier());
    }

    UpdateLocalTagsInterceptor updateLocalTagsInterceptor() {
      return new UpdateLocalTagsInterceptor(pushNotificationServiceImpl(), new DPNSTagsDataFromResponseParser());
    }

    List<Interceptor> additionalInterceptorsListOfInterceptor() {
      // Arguments go in as header-modifier interceptor, HTTP logging interceptor, tag-update
      // interceptor. The logging interceptor is created by the module on each call. The returned
      // list is new each time.
      return PACModule_ProvidesAdditionalInterceptorsFactory.providesAdditionalInterceptors(pACModule, headerModifierInterceptor(), PACModule_ProvidesHttpLoggingInterceptor$data_releaseFactory.providesHttpLoggingInterceptor$data_release(pACModule), updateLocalTagsInterceptor());
    }

    CookieJar cookieJar() {
      // The cookie jar wraps the shared NuCookieStore. Cookies it stores are the same ones seen by
      // SsoCookieStore, PushChangeCookieHandler and CookieTracker.
      return PACModule_ProvidesCookieJar$data_releaseFactory.providesCookieJar$data_release(pACModule, nuCookieStoreProvider.get());
    }

    GoogleAnalytics googleAnalytics() {
      return TrackingModule_ProvideGoogleAnalyticsFactory.provideGoogleAnalytics(trackingModule, provideContextProvider.get());
    }

    GoogleAnalyticsTracker googleAnalyticsTracker() {
      // Google Analytics tracking receives the shared consent provider, and a GoogleAnalytics
      // instance from the tracking module on each call.
      return new GoogleAnalyticsTracker(consentDataPrivacyGateProviderImplProvider.get(), provideContextProvider.get(), googleAnalytics());
    }

    NoboTracker noboTracker() {
      return new NoboTracker(consentDataPrivacyGateProviderImplProvider.get());
    }

    ReadStateTracker readStateTracker() {
      // The tracker is new per call, but the ReadStateRepository comes from its shared provider.
      return new ReadStateTracker(readStateRepositoryProvider.get());
    }

    CookieTracker cookieTracker() {
      // This reads the same cookie store as cookieJar(), paired with its own new
      // EnvironmentController.
      return new CookieTracker(nuCookieStoreProvider.get(), environmentController());
    }
  }
}
