package nl.bririlio.android.nu.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.fenravo.android.core.date.CalendarHelper;
import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.api2.model.block.BlockDownloader;
import nl.bririlio.android.core.block.api2.model.block.BlockDownloader_Factory;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader_Factory;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.AudioService;
import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper_Factory;
import nl.bririlio.android.core.manager.SettingsManager;
import nl.bririlio.android.livetimeline.api2.services.PollService;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.sdk.CXense;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PlistaTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.CXensePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.module.NetworkModule_PollServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideArticleServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAudioServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideAuthServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideBlockServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideItemsServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideLayoutServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideNetworkServiceProviderFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideSlideShowServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideUserServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvideVideoServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesAuthInterceptorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesAuthenticatorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesCacheInterceptorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesGigyaInterceptorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesGsonFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesNonAuthRetroFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOkHttpClientFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesOrderedQueryParamsInterceptorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_ProvidesRatInterceptorFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_SearchServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_SectionsServiceFactory;
import nl.bririlio.android.nu.api2.module.NetworkModule_TagServiceFactory;
import nl.bririlio.android.nu.api2.services.UserService;
import nl.bririlio.android.nu.api2.services.provider.NetworkServiceProvider;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper;
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper_Factory;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.FeatureStateManager_Factory;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.PinSectionPopupCounterManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel_Factory;
import nl.bririlio.android.nu.models.ViewModelFactory_Factory;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository_Factory;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository_Factory;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper_Factory;
import nl.bririlio.android.nu.tag.TagItemDownloader_Factory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory;
import nl.bririlio.android.nu.timeline.TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory;
import nl.bririlio.android.nufolder.NUFolderConfig;
import nl.bririlio.android.nufolder.NUFolderConfig_Factory;
import nl.bririlio.android.nufolder.api.NUFolderService;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_MoshiFactory;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_NufolderServiceFactory;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_OkHttpClientFactory;
import nl.bririlio.android.nufolder.dagger.NUFolderNetworkModule_RetrofitFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires the application's object graph. Every dependency is reached through a
 * javax.inject.Provider, so nothing is built until get() is first called. Most providers are
 * wrapped in DoubleCheck, which gives one instance per component, created lazily and shared by
 * every consumer.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  private AnalyticsModule analyticsModule;

  private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private BaseInjectModule baseInjectModule;

  private Provider<BlockDownloader> blockDownloaderProvider;

  private Provider<BookmarkManager> bookmarkManagerProvider;

  private Provider<CXensePageTracker> cXensePageTrackerProvider;

  private Provider<EventLogger> cxenseLoggerProvider;

  private DatabaseModule databaseModule;

  private Provider<FeatureStateManager> featureStateManagerProvider;

  private Provider<EventLogger> googleLoggerProvider;

  private Provider<GooglePageTracker> googlePageTrackerProvider;

  private Provider<ItemDownloader> itemDownloaderProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private Provider<Moshi> moshiProvider;

  private Provider<NUApplicationConfigurationModel> nUApplicationConfigurationModelProvider;

  private Provider<NUFolderConfig> nUFolderConfigProvider;

  private Provider<NUFolderInterceptHelper> nUFolderInterceptHelperProvider;

  private Provider<NetworkCacheHelper> networkCacheHelperProvider;

  private Provider<EventLogger> noboLoggerProvider;

  private Provider<NoboPageTracker> noboPageTrackerProvider;

  private Provider<NUAbTestManager> nuAbTestManagerProvider;

  private NuArticleModule nuArticleModule;

  private Provider<NUFolderService> nufolderServiceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PollService> pollServiceProvider;

  private Provider<ArticleService> provideArticleServiceProvider;

  private Provider<AudioService> provideAudioServiceProvider;

  private Provider<Retrofit> provideAuthRetroProvider;

  private Provider<Api2Authenticator.AuthService> provideAuthServiceProvider;

  private Provider<BlockService> provideBlockServiceProvider;

  private Provider<BlockTypeManager> provideBlockTypeManagerProvider;

  private Provider<CXense> provideCXenseProvider;

  private Provider<ItemsService> provideItemsServiceProvider;

  private Provider<LayoutService> provideLayoutServiceProvider;

  private Provider<NetworkServiceProvider> provideNetworkServiceProvider;

  private Provider<OneTrustManager> provideOneTrustManagerProvider;

  private Provider<SlideShowService> provideSlideShowServiceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<VideoService> provideVideoServiceProvider;

  private Provider<AppConfig> providesAppConfigProvider;

  private Provider<Context> providesAppContextProvider;

  private Provider<AppLinkEventTracker> providesAppLinkEventTrackerProvider;

  /**
   * Typed as the concrete DAO factory and not wrapped in DoubleCheck. Each get() asks the single
   * AppDatabase for its DAO again, so DAOs are never cached here. The same holds for the other
   * DatabaseModule_Provides*DaoFactory fields.
   */
  private DatabaseModule_ProvidesArticleDaoFactory providesArticleDaoProvider;

  private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;

  private Provider<Interceptor> providesAuthInterceptorProvider;

  private Provider<Api2Authenticator> providesAuthenticatorProvider;

  private DatabaseModule_ProvidesBookmarkDaoFactory providesBookmarkDaoProvider;

  private Provider<Interceptor> providesCacheInterceptorProvider;

  private Provider<CalendarHelper> providesCalendarHelperProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<Interceptor> providesGigyaInterceptorProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<ImpressionTracker> providesImpressionTrackerProvider;

  private DatabaseModule_ProvidesItemDaoFactory providesItemDaoProvider;

  private DatabaseModule_ProvidesLastReadDaoFactory providesLastReadDaoProvider;

  private Provider<LocationUtil> providesLocationUtilProvider;

  private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;

  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;

  private Provider<Retrofit> providesNonAuthRetroProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<Interceptor> providesOrderedQueryParamsInterceptorProvider;

  private Provider<PageTracker> providesPageTrackerProvider;

  private Provider<Picasso> providesPicassoProvider;

  private Provider<PinningEventTracker> providesPinningEventTrackerProvider;

  private Provider<PlistaTracker> providesPlistaEventTrackerProvider;

  private Provider<PlistaImpressionTracker> providesPlistaImpressionTrackerProvider;

  private Provider<PinSectionPopupCounterManager> providesPopupCounterManagerProvider;

  private Provider<PreferencesManager> providesPreferencesManagerProvider;

  private Provider<NUPushManager> providesPushManagerProvider;

  private Provider<Interceptor> providesRatInterceptorProvider;

  private Provider<SettingsManager> providesSettingsManagerProvider;

  /**
   * Assignment order is a hard rule. Each factory captures the Provider references it receives at
   * create() time. A dependency must therefore be assigned before any line that passes it on.
   * Moving a line above the assignment of one of its inputs hands the factory a null field instead
   * of a provider. The whole graph is set up here once; no instance is created until a provider's
   * get() runs.
   */
  private void initialize(final Builder builder) {
    // Picasso and the app Context depend only on BaseInjectModule. They can stay first; nearly
    // every other line reads providesAppContextProvider.
    this.providesPicassoProvider = DoubleCheck.provider(BaseInjectModule_ProvidesPicassoFactory.create(builder.baseInjectModule));
    this.providesAppContextProvider = DoubleCheck.provider(BaseInjectModule_ProvidesAppContextFactory.create(builder.baseInjectModule));
    this.providesSettingsManagerProvider = DoubleCheck.provider(UtilModule_ProvidesSettingsManagerFactory.create(builder.utilModule));
    this.providesGsonProvider = DoubleCheck.provider(NetworkModule_ProvidesGsonFactory.create(builder.networkModule));
    this.providesRatInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesRatInterceptorFactory.create(builder.networkModule));
    // The non-authenticated Retrofit gets Gson and the rat interceptor but not the OkHttp client
    // built further down. So it carries neither the auth nor the Gigya interceptor, nor the
    // authenticator.
    this.providesNonAuthRetroProvider = DoubleCheck.provider(NetworkModule_ProvidesNonAuthRetroFactory.create(builder.networkModule, providesGsonProvider, providesRatInterceptorProvider));
    // AuthService is built on the non-authenticated Retrofit. The authenticator below needs
    // AuthService, and the main OkHttp client needs the authenticator. Building AuthService on
    // provideAuthRetroProvider instead would make that chain circular.
    this.provideAuthServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAuthServiceFactory.create(builder.networkModule, providesNonAuthRetroProvider));
    // SharedPreferences is not wrapped in DoubleCheck. Every get() calls the module again, and the
    // component keeps no instance of its own.
    this.providesSharedPreferencesProvider = UtilModule_ProvidesSharedPreferencesFactory.create(builder.utilModule, providesAppContextProvider);
    this.providesUsersRemoteDatasourceProvider = DoubleCheck.provider(UtilModule_ProvidesUsersRemoteDatasourceFactory.create(builder.utilModule));
    this.providesUsersLocalDatasourceProvider = DoubleCheck.provider(UtilModule_ProvidesUsersLocalDatasourceFactory.create(builder.utilModule, providesAppContextProvider));
    // The user manager is a single shared instance. The authenticator, the sac logger and the
    // preferences manager all receive this same provider.
    this.providesUserManagerProvider = DoubleCheck.provider(UtilModule_ProvidesUserManagerFactory.create(builder.utilModule, providesUsersRemoteDatasourceProvider, providesUsersLocalDatasourceProvider));
    // Needs AuthService, SharedPreferences, Context and the user manager. All four must already be
    // assigned at this point.
    this.providesAuthenticatorProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthenticatorFactory.create(builder.networkModule, provideAuthServiceProvider, providesSharedPreferencesProvider, providesAppContextProvider, providesUserManagerProvider));
    // The auth and Gigya interceptors share the single authenticator instance with the OkHttp
    // client built below.
    this.providesAuthInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesAuthInterceptorFactory.create(builder.networkModule, providesAuthenticatorProvider, providesAppContextProvider));
    this.providesCacheInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesCacheInterceptorFactory.create(builder.networkModule, providesAppContextProvider));
    this.providesGigyaInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesGigyaInterceptorFactory.create(builder.networkModule, providesAppContextProvider, providesAuthenticatorProvider));
    this.providesOrderedQueryParamsInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvidesOrderedQueryParamsInterceptorFactory.create(builder.networkModule));
    // The main OkHttp client combines five interceptors and the authenticator. The rat interceptor
    // is the same DoubleCheck instance used by the non-authenticated Retrofit, so both stacks
    // share one object. The order in which the interceptors are applied is decided by the module,
    // not here.
    this.providesOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvidesOkHttpClientFactory.create(builder.networkModule, providesAuthInterceptorProvider, providesCacheInterceptorProvider, providesGigyaInterceptorProvider, providesRatInterceptorProvider, providesOrderedQueryParamsInterceptorProvider, providesAuthenticatorProvider, providesAppContextProvider));
    // Every service built on provideAuthRetroProvider goes through the main client above. That
    // covers items, slideshows, video, audio, articles, polls, users, search, sections, blocks,
    // layout and tags.
    this.provideAuthRetroProvider = DoubleCheck.provider(NetworkModule_ProvideAuthRetroFactory.create(builder.networkModule, providesGsonProvider, providesOkHttpClientProvider));
    this.provideItemsServiceProvider = DoubleCheck.provider(NetworkModule_ProvideItemsServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    // One AppDatabase per component. All DAO factories below read from this single instance.
    this.providesDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvidesDatabaseFactory.create(builder.databaseModule, providesAppContextProvider));
    this.providesLastReadDaoProvider = DatabaseModule_ProvidesLastReadDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    // The read-state manager is kept once, even though the LastRead DAO under it is fetched again
    // on each get().
    this.articleReadStateManagerProvider = DoubleCheck.provider(DatabaseModule_ArticleReadStateManagerFactory.create(builder.databaseModule, providesLastReadDaoProvider));
    this.provideSlideShowServiceProvider = DoubleCheck.provider(NetworkModule_ProvideSlideShowServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    // The network service provider has no inputs. The video, audio, block and layout services each
    // receive it together with the authenticated Retrofit.
    this.provideNetworkServiceProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkServiceProviderFactory.create(builder.networkModule));
    this.provideVideoServiceProvider = DoubleCheck.provider(NetworkModule_ProvideVideoServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    this.googleLoggerProvider = DoubleCheck.provider(AnalyticsModule_GoogleLoggerFactory.create(builder.analyticsModule, providesAppContextProvider));
    this.providesAppConfigProvider = DoubleCheck.provider(UtilModule_ProvidesAppConfigFactory.create(builder.utilModule, providesAppContextProvider));
    this.nuAbTestManagerProvider = DoubleCheck.provider(AnalyticsModule_NuAbTestManagerFactory.create(builder.analyticsModule, providesAppConfigProvider));
    this.provideOneTrustManagerProvider = DoubleCheck.provider(AnalyticsModule_ProvideOneTrustManagerFactory.create(builder.analyticsModule, providesAppContextProvider));
    // The sac logger depends on the user manager, the A/B test manager, AppConfig and OneTrust.
    // All must be assigned above. Most event trackers below pair it with the Google logger.
    this.sacLoggerProvider = DoubleCheck.provider(AnalyticsModule_SacLoggerFactory.create(builder.analyticsModule, providesAppContextProvider, providesUserManagerProvider, nuAbTestManagerProvider, providesAppConfigProvider, provideOneTrustManagerProvider));
    this.providesTagsEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesTagsEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesSnackbarEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSnackbarEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesLorroviaManagerProvider = DoubleCheck.provider(UtilModule_ProvidesLorroviaManagerFactory.create(builder.utilModule, providesAppContextProvider));
    this.lorroviaLoggerProvider = DoubleCheck.provider(AnalyticsModule_LorroviaLoggerFactory.create(builder.analyticsModule, providesAppContextProvider, providesLorroviaManagerProvider));
    // The article event tracker also gets the Lorrovia logger. Like the tags tracker, it has to
    // exist before the tags manager that consumes it.
    this.providesArticleEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesArticleEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider));
    this.providesTagDaoProvider = DatabaseModule_ProvidesTagDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.providesPushManagerProvider = DoubleCheck.provider(UtilModule_ProvidesPushManagerFactory.create(builder.utilModule));
    // The tags manager mixes three trackers, the tag DAO and the push manager. Each must be
    // assigned before this line.
    this.providesTagsManagerProvider = DoubleCheck.provider(UtilModule_ProvidesTagsManagerFactory.create(builder.utilModule, providesTagsEventTrackerProvider, providesSnackbarEventTrackerProvider, providesArticleEventTrackerProvider, providesTagDaoProvider, providesPushManagerProvider));
    this.provideAudioServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAudioServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    this.providesBookmarkDaoProvider = DatabaseModule_ProvidesBookmarkDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    // The bookmark manager is one shared instance over a DAO fetched per get(). The view model
    // factory receives both the manager and the raw bookmark DAO provider.
    this.bookmarkManagerProvider = DoubleCheck.provider(DatabaseModule_BookmarkManagerFactory.create(builder.databaseModule, providesBookmarkDaoProvider));
    this.provideArticleServiceProvider = DoubleCheck.provider(NetworkModule_ProvideArticleServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.provideBlockTypeManagerProvider = DoubleCheck.provider(NuArticleModule_ProvideBlockTypeManagerFactory.create(builder.nuArticleModule));
    // Stores the module on the component. The provider lines read builder.nuArticleModule
    // directly, so the order of this assignment does not affect them.
    this.nuArticleModule = builder.nuArticleModule;
    this.providesArticleDaoProvider = DatabaseModule_ProvidesArticleDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    // One repository instance. Its DAO factory still yields the DAO anew whenever the repository's
    // own get() first runs.
    this.articleRepositoryProvider = DoubleCheck.provider(ArticleRepository_Factory.create(providesArticleDaoProvider));
    this.providesSectionDaoProvider = DatabaseModule_ProvidesSectionDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.sectionDaoWrapperProvider = DoubleCheck.provider(SectionDaoWrapper_Factory.create(providesSectionDaoProvider));
    // A single FeatureStateManager is shared by the cxense logger and the view model factory. A
    // feature state set through one is seen by the other.
    this.featureStateManagerProvider = DoubleCheck.provider(FeatureStateManager_Factory.create());
    this.timelineAppInjectModule = builder.timelineAppInjectModule;
    this.scoreboardBlockTypeManagerProvider = DoubleCheck.provider(TimelineAppInjectModule_ScoreboardBlockTypeManagerFactory.create(builder.timelineAppInjectModule));
    this.pollServiceProvider = DoubleCheck.provider(NetworkModule_PollServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.timelineSlideshowBlockTypeManagerProvider = DoubleCheck.provider(TimelineAppInjectModule_TimelineSlideshowBlockTypeManagerFactory.create(builder.timelineAppInjectModule));
    this.providesCalendarHelperProvider = DoubleCheck.provider(CoreModule_ProvidesCalendarHelperFactory.create(builder.coreModule));
    this.noboLoggerProvider = DoubleCheck.provider(AnalyticsModule_NoboLoggerFactory.create(builder.analyticsModule, providesAppContextProvider));
    this.noboPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_NoboPageTrackerFactory.create(builder.analyticsModule, noboLoggerProvider));
    this.googlePageTrackerProvider = DoubleCheck.provider(AnalyticsModule_GooglePageTrackerFactory.create(builder.analyticsModule, googleLoggerProvider));
    this.sacPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_SacPageTrackerFactory.create(builder.analyticsModule, sacLoggerProvider));
    this.lorroviaPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_LorroviaPageTrackerFactory.create(builder.analyticsModule, lorroviaLoggerProvider));
    this.provideCXenseProvider = DoubleCheck.provider(AnalyticsModule_ProvideCXenseFactory.create(builder.analyticsModule, providesAppContextProvider, provideOneTrustManagerProvider));
    // The cxense logger depends on the CXense SDK object, the feature state manager and OneTrust.
    // The CXense SDK object is itself built with OneTrust, so both receive the same OneTrust
    // instance.
    this.cxenseLoggerProvider = DoubleCheck.provider(AnalyticsModule_CxenseLoggerFactory.create(builder.analyticsModule, provideCXenseProvider, featureStateManagerProvider, provideOneTrustManagerProvider));
    this.cXensePageTrackerProvider = DoubleCheck.provider(AnalyticsModule_CXensePageTrackerFactory.create(builder.analyticsModule, providesAppContextProvider, cxenseLoggerProvider));
    // The combined page tracker takes the Nobo, Google, sac, Lorrovia and cxense page trackers.
    // All five providers must be assigned above it.
    this.providesPageTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPageTrackerFactory.create(builder.analyticsModule, noboPageTrackerProvider, googlePageTrackerProvider, sacPageTrackerProvider, lorroviaPageTrackerProvider, cXensePageTrackerProvider));
    // Another stored module; like the others, it has no effect on the provider wiring in this
    // method.
    this.databaseModule = builder.databaseModule;
    this.providesLocationUtilProvider = DoubleCheck.provider(UtilModule_ProvidesLocationUtilFactory.create(builder.utilModule));
    this.baseInjectModule = builder.baseInjectModule;
    this.providesWeatherTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesWeatherTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesNUJijEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesNUJijEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesPinningEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPinningEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // The only provider taken from the eager module. Here it is wrapped in DoubleCheck like the
    // rest and still created on first get().
    this.providesPopupCounterManagerProvider = DoubleCheck.provider(EagerModule_ProvidesPopupCounterManagerFactory.create(builder.eagerModule));
    this.providesTraceManagerProvider = DoubleCheck.provider(UtilModule_ProvidesTraceManagerFactory.create(builder.utilModule));
    this.providesItemDaoProvider = DatabaseModule_ProvidesItemDaoFactory.create(builder.databaseModule, providesDatabaseProvider);
    this.itemRepositoryProvider = DoubleCheck.provider(ItemRepository_Factory.create(providesItemDaoProvider));
    this.providesSlideshowEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSlideshowEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.provideUserServiceProvider = DoubleCheck.provider(NetworkModule_ProvideUserServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    // The cache helper is handed the main OkHttp client, not the separate NU folder client created
    // further down.
    this.networkCacheHelperProvider = DoubleCheck.provider(NetworkCacheHelper_Factory.create(providesOkHttpClientProvider));
    // The preferences manager pulls in the user manager, the section DAO wrapper,
    // SharedPreferences, the user service and the cache helper. Its line must stay below all five.
    this.providesPreferencesManagerProvider = DoubleCheck.provider(UtilModule_ProvidesPreferencesManagerFactory.create(builder.utilModule, providesUserManagerProvider, sectionDaoWrapperProvider, providesSharedPreferencesProvider, provideUserServiceProvider, networkCacheHelperProvider));
    this.providesSimpleHttpGetTrackerHelperProvider = DoubleCheck.provider(AnalyticsModule_ProvidesSimpleHttpGetTrackerHelperFactory.create(builder.analyticsModule));
    this.providesPlistaEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPlistaEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    // The Plista impression tracker wraps the Plista event tracker assigned just before it,
    // together with the HTTP GET helper.
    this.providesPlistaImpressionTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesPlistaImpressionTrackerFactory.create(builder.analyticsModule, providesSimpleHttpGetTrackerHelperProvider, providesPlistaEventTrackerProvider));
    this.providesVideoTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesVideoTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider));
    this.nUApplicationConfigurationModelProvider = DoubleCheck.provider(NUApplicationConfigurationModel_Factory.create(providesAppContextProvider));
    this.providesImpressionTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesImpressionTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
    this.providesNavigationEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesNavigationEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider));
    this.searchServiceProvider = DoubleCheck.provider(NetworkModule_SearchServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.sectionsServiceProvider = DoubleCheck.provider(NetworkModule_SectionsServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    // The item downloader needs the items, search and sections services. All three are built on
    // the authenticated Retrofit.
    this.itemDownloaderProvider = DoubleCheck.provider(ItemDownloader_Factory.create(provideItemsServiceProvider, searchServiceProvider, sectionsServiceProvider));
    this.provideBlockServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBlockServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    this.provideLayoutServiceProvider = DoubleCheck.provider(NetworkModule_ProvideLayoutServiceFactory.create(builder.networkModule, provideNetworkServiceProvider, provideAuthRetroProvider));
    // Start of a second, separate network stack. It has its own Moshi, OkHttp client and Retrofit,
    // configured from NUFolderConfig. It is independent of the Gson and Retrofit pair and of the
    // main client and its interceptors.
    this.moshiProvider = DoubleCheck.provider(NUFolderNetworkModule_MoshiFactory.create(builder.nUFolderNetworkModule));
    this.nUFolderConfigProvider = DoubleCheck.provider(NUFolderConfig_Factory.create());
    // A second OkHttpClient provider, distinct from providesOkHttpClientProvider. Swapping the two
    // changes which interceptors and authenticator apply to NU folder requests.
    this.okHttpClientProvider = DoubleCheck.provider(NUFolderNetworkModule_OkHttpClientFactory.create(builder.nUFolderNetworkModule, nUFolderConfigProvider));
    this.retrofitProvider = DoubleCheck.provider(NUFolderNetworkModule_RetrofitFactory.create(builder.nUFolderNetworkModule, moshiProvider, okHttpClientProvider));
    this.nufolderServiceProvider = DoubleCheck.provider(NUFolderNetworkModule_NufolderServiceFactory.create(builder.nUFolderNetworkModule, retrofitProvider));
    // The intercept helper and the NU folder client share the single NUFolderConfig instance.
    this.nUFolderInterceptHelperProvider = DoubleCheck.provider(NUFolderInterceptHelper_Factory.create(nUFolderConfigProvider));
    // The block downloader spans both stacks. Block, layout and video services come from the main
    // client, and the NU folder service comes from the second stack.
    this.blockDownloaderProvider = DoubleCheck.provider(BlockDownloader_Factory.create(provideBlockServiceProvider, provideLayoutServiceProvider, provideVideoServiceProvider, nufolderServiceProvider, nUFolderInterceptHelperProvider));
    this.tagServiceProvider = DoubleCheck.provider(NetworkModule_TagServiceFactory.create(builder.networkModule, provideAuthRetroProvider));
    this.tagItemDownloaderProvider = DoubleCheck.provider(TagItemDownloader_Factory.create(tagServiceProvider));
    // Takes twenty-two providers, so almost every earlier assignment feeds it. Any reordering
    // above must keep each of these assigned before this line. Because these are providers, the
    // factory can call get() on each as it needs them instead of receiving built instances.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(articleRepositoryProvider, sectionDaoWrapperProvider, itemDownloaderProvider, providesLocationUtilProvider, nUApplicationConfigurationModelProvider, providesAppContextProvider, blockDownloaderProvider, itemRepositoryProvider, tagItemDownloaderProvider, providesTagDaoProvider, providesBookmarkDaoProvider, providesTagsManagerProvider, providesAppConfigProvider, bookmarkManagerProvider, featureStateManagerProvider, providesTraceManagerProvider, nuAbTestManagerProvider, providesSlideshowEventTrackerProvider, providesPageTrackerProvider, providesNavigationEventTrackerProvider, providesArticleEventTrackerProvider, providesPreferencesManagerProvider));
    // Not used by the view model factory, so its position after it is free. It only needs the
    // Google and sac loggers.
    this.providesAppLinkEventTrackerProvider = DoubleCheck.provider(AnalyticsModule_ProvidesAppLinkEventTrackerFactory.create(builder.analyticsModule, googleLoggerProvider, sacLoggerProvider));
  }

}
