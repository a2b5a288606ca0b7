package nl.bririlio.android.nu.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.fenravo.android.core.performance.TraceManager;

import javax.inject.Provider;
import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleLinkBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ArticleLinkBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.ContentItemMediumViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.ContentItemMediumViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.SmarticleItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.SmarticleItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder;
import nl.bririlio.android.core.block.adapters.viewholders.TagItemBlockViewHolder_MembersInjector;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.services.ArticleService;
import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.SlideShowService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.InlineVideoBlock;
import nl.bririlio.android.core.block.models.InlineVideoBlock_MembersInjector;
import nl.bririlio.android.core.block.models.LinkBlock;
import nl.bririlio.android.core.block.models.LinkBlock_MembersInjector;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SlideshowBlock_MembersInjector;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper;
import nl.bririlio.android.firebase.auth.FirebaseAuthenticatorService;
import nl.bririlio.android.notificationcenter.api.NotificationCenterService;
import nl.bririlio.android.nu.SMNUApplication;
import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.activity.PodcastActivity;
import nl.bririlio.android.nu.activity.UrlOpenedActivity;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer;
import nl.bririlio.android.nu.appwidget.recent.NURecentWidget;
import nl.bririlio.android.nu.appwidget.recent.RecentWidgetRemoteViewsFactory;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment;
import nl.bririlio.android.nu.appwidget.sections.worker.SectionsWidgetWorker;
import nl.bririlio.android.nu.article.pin.PinHelperImpl;
import nl.bririlio.android.nu.article.util.NUPushNotificationStatusHelper;
import nl.bririlio.android.nu.darktheme.DarkThemeSettingsFragment;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.manager.CrashLogManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.notification.viewholders.PushNotificationStatusViewHolder;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.push.NUDelegatingPushNotificationBuilder;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder;
import nl.bririlio.android.nu.section.SectionActivity;
import nl.bririlio.android.nu.section.SectionRepository;
import nl.bririlio.android.nu.section.SectionRepository_Factory;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler;
import nl.bririlio.android.nu.timeline.command.FollowTagCommand;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb;
import nl.bririlio.android.nu.update.BookmarkMerger;
import nl.bririlio.android.nu.update.task.ScoreboardPushTagUpdateTask;
import nl.bririlio.android.nu.update.task.ScoreboardPushTagUpdateTask_Factory;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.video.OverlayPlayerHolder;
import nl.bririlio.android.nu.video.handler.VideoModelFetcher;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker;
import nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder;
import nl.bririlio.android.nu.weather.viewholders.LocationHelper;
import nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.bririlio.android.nufolder.NUFolderConfig;
import nl.bririlio.android.nufolder.api.NUFolderService;

/**
 * Generated dependency injection component: provider accessors, inject(...) entry points and
 * private helpers that inject members into blocks and view holders.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  /**
   * Every accessor and injector below reads through these providers. Whether repeated get() calls
   * hand out one shared instance or a fresh one is decided by each provider, not by this class.
   */
  private Provider<TagsManager> providesTagsManagerProvider;

  private Provider<Context> providesAppContextProvider;

  private Provider<Api2Authenticator> providesAuthenticatorProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<PreferencesManager> providesPreferencesManagerProvider;

  private Provider<ImageLoaderUtil> providesImageLoaderUtilProvider;

  private Provider<NUUserManager> providesUserManagerProvider;

  private Provider<ArticleService> provideArticleServiceProvider;

  private Provider<ItemsService> provideItemsServiceProvider;

  private Provider<SlideShowService> provideSlideShowServiceProvider;

  private Provider<VideoService> provideVideoServiceProvider;

  private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

  private Provider<NUPushManager> providesPushManagerProvider;

  private Provider<PushTracker> providesPushTrackerProvider;

  private Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;

  private Provider<BreakingSmartFeedbackTracker> providesBreakingSmartFeedbackTrackerProvider;

  private Provider<NUFolderConfig> nUFolderConfigProvider;

  private Provider<NUFolderService> nufolderServiceProvider;

  private Provider<NUFolderInterceptHelper> nUFolderInterceptHelperProvider;

  private Provider<NotificationCenterService> provideNotificationCenterServiceProvider;

  private Provider<FirebaseAuthenticatorService> provideFirebaseAuthenticatorServiceProvider;

  private Provider<ItemDownloader> itemDownloaderProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<OneTrustManager> provideOneTrustManagerProvider;

  private Provider<NotificationCenterTracker> providesNotificationCenterEventTrackerProvider;

  private Provider<TagMigrator> providesTagMigratorProvider;

  private Provider<AppDatabase> providesDatabaseProvider;

  private Provider<TraceManager> providesTraceManagerProvider;

  /**
   * These modules back the bindings that have no provider field: ArticleDao, SharedPreferences and
   * CrashLogManager. Those values are recomputed on each request.
   */
  private AnalyticsModule analyticsModule;

  private UtilModule utilModule;

  private DatabaseModule databaseModule;

  @Override
  public ArticleDao providesArticleDao() {
    // The DAO is not cached here. Every call asks databaseModule again, passing the database
    // currently returned by providesDatabaseProvider, so two calls may return different DAO
    // objects.
    return DatabaseModule_ProvidesArticleDaoFactory.proxyProvidesArticleDao(databaseModule, DaggerBaseInjectComponent.this.providesDatabaseProvider.get());
  }

  /**
   * Inject entry points take an object that already exists and fill in its injected members. Those
   * members stay unset until this runs, so a caller must inject before touching them.
   */
  @Override
  public void inject(DarkThemeSettingsFragment fragment) {
    injectDarkThemeSettingsFragment(fragment);
  }

  @Override
  public void inject(SMNUApplication mainApplicationDelegate) {
    injectSMNUApplication(mainApplicationDelegate);
  }

  /**
   * Accessors like this expose a binding to code that cannot be injected itself. The call returns
   * whatever the provider yields at that moment.
   */
  @Override
  public Api2Authenticator providesAuthenticator() {
    return providesAuthenticatorProvider.get();
  }

  @Override
  public void inject(ThemeActivity article) {
    injectThemeActivity(article);
  }

  @Override
  public Gson providesGson() {
    return providesGsonProvider.get();
  }

  @Override
  public TagsManager providesTagsManager() {
    return providesTagsManagerProvider.get();
  }

  @Override
  public void inject(TagsBlockClickHandler tagsBlockClickHandler) {
    injectTagsBlockClickHandler(tagsBlockClickHandler);
  }

  @Override
  public ArticleReadStateManager providesReadStateManager() {
    return articleReadStateManagerProvider.get();
  }

  @Override
  public void inject(UrlOpenedActivity urlOpenedActivity) {
    injectUrlOpenedActivity(urlOpenedActivity);
  }

  @Override
  public TraceManager providesTraceManager() {
    return providesTraceManagerProvider.get();
  }

  @Override
  public void inject(NUFootballScoreboardFragment nUFootballScoreboardFragment) {
    injectNUFootballScoreboardFragment(nUFootballScoreboardFragment);
  }

  @Override
  public SharedPreferences providesSharedPreferences() {
    // Like the DAO, this goes to utilModule on every call with the context from
    // providesAppContextProvider. Callers that need one SharedPreferences object should hold on to
    // the result.
    return UtilModule_ProvidesSharedPreferencesFactory.proxyProvidesSharedPreferences(utilModule, DaggerBaseInjectComponent.this.providesAppContextProvider.get());
  }

  @Override
  public BookmarkMerger providesBookMarkMerger() {
    // Builds a new BookmarkMerger on every call. The arguments are positional: preferences,
    // bookmark DAO, article DAO, section DAO, then the article service. Keep this order in step
    // with the constructor when either side changes.
    return new BookmarkMerger(
            providesSharedPreferences(),
            getBookmarkDao(),
            providesArticleDao(),
            getSectionDao(),
            provideArticleServiceProvider.get());
  }

  @Override
  public void inject(ArticleOpenActivity articleOpenActivity) {
    injectArticleOpenActivity(articleOpenActivity);
  }

  @Override
  public void inject(ContentListTransformer contentListTransformer) {
    injectContentListTransformer(contentListTransformer);
  }

  @Override
  public void inject(LinkBlockViewHolderWithDb linkBlockViewHolderWithDb) {
    injectLinkBlockViewHolderWithDb(linkBlockViewHolderWithDb);
  }

  @Override
  public ScoreboardPushTagUpdateTask providesScoreboardPushTaskFactory() {
    // Each call builds a new ScoreboardPushTagUpdateTask from the context, the push manager and
    // getDPNS(). Nothing here keeps or reuses a previous task.
    return ScoreboardPushTagUpdateTask_Factory.newScoreboardPushTagUpdateTask(providesAppContextProvider.get(), providesPushManagerProvider.get(), getDPNS());
  }

  @Override
  public void inject(NUPushNotificationBuilder nUPushNotificationBuilder) {
    injectNUPushNotificationBuilder(nUPushNotificationBuilder);
  }

  /**
   * Member-injection helpers set fields on the given object and return that same object. This lets
   * them wrap a construction expression, as providesSectionRepository does.
   */
  private ArticleItemBlockViewHolder injectArticleItemBlockViewHolder(ArticleItemBlockViewHolder instance) {
    // The read-state manager is the only member this view holder receives here. The same applies
    // to the article link, smarticle and medium content item holders below.
    ArticleItemBlockViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  private ArticleLinkBlockViewHolder injectArticleLinkBlockViewHolder(ArticleLinkBlockViewHolder instance) {
    ArticleLinkBlockViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  private SmarticleItemBlockViewHolder injectSmarticleItemBlockViewHolder(SmarticleItemBlockViewHolder instance) {
    SmarticleItemBlockViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  @Override
  public PushTracker providesPushTracker() {
    return providesPushTrackerProvider.get();
  }

  @Override
  public void inject(WeatherCurrentViewHolder weatherTodayViewHolder) {
    injectWeatherCurrentViewHolder(weatherTodayViewHolder);
  }

  @Override
  public void inject(WeatherDailyViewHolder weatherDailyViewHolder) {
    injectWeatherDailyViewHolder(weatherDailyViewHolder);
  }

  @Override
  public void inject(ForecastV2ViewHolder forecastV2ViewHolder) {
    injectForecastV2ViewHolder(forecastV2ViewHolder);
  }

  @Override
  public void inject(WeatherTodayViewHolder weatherTodayViewHolder) {
    injectWeatherTodayViewHolder(weatherTodayViewHolder);
  }

  @Override
  public void inject(WeatherActivitiesViewHolder weatherActivitiesViewHolder) {
    injectWeatherActivitiesViewHolder(weatherActivitiesViewHolder);
  }

  @Override
  public void inject(WeatherRainWindGraphViewHolder weatherRainWindGraphViewHolder) {
    injectWeatherRainWindGraphViewHolder(weatherRainWindGraphViewHolder);
  }

  @Override
  public void inject(WeatherMapsRainViewHolder weatherMapsRainViewHolder) {
    injectWeatherMapsRainViewHolder(weatherMapsRainViewHolder);
  }

  @Override
  public void inject(WeatherMapsForecastViewHolder weatherMapsForecastViewHolder) {
    injectWeatherMapsForecastViewHolder(weatherMapsForecastViewHolder);
  }

  @Override
  public void inject(RowTimelineBlockFollowTagViewHolder rowTimelineBlockFollowTagViewHolder) {
    injectRowTimelineBlockFollowTagViewHolder(rowTimelineBlockFollowTagViewHolder);
  }

  @Override
  public void inject(FollowTagCommand tag) {
    injectFollowTagCommand(tag);
  }

  @Override
  public void inject(NUDelegatingPushNotificationBuilder nUDelegatingPushNotificationBuilder) {
    injectNUDelegatingPushNotificationBuilder(nUDelegatingPushNotificationBuilder);
  }

  @Override
  public void inject(RecentWidgetRemoteViewsFactory recentWidgetRemoteViewsFactory) {
    injectRecentWidgetRemoteViewsFactory(recentWidgetRemoteViewsFactory);
  }

  @Override
  public void inject(NURecentWidget nURecentWidget) {
    injectNURecentWidget(nURecentWidget);
  }

  /**
   * Both members are set in sequence: the items service first, then the context from
   * providesAppContextProvider. Neither depends on the other, so their order carries no meaning.
   */
  private LinkBlock injectLinkBlock(LinkBlock instance) {
    LinkBlock_MembersInjector.injectItemsService(instance, provideItemsServiceProvider.get());
    LinkBlock_MembersInjector.injectContext(instance, providesAppContextProvider.get());
    return instance;
  }

  @Override
  public void inject(BreakingSmartFeedbackService breakingSmartFeedbackService) {
    injectBreakingSmartFeedbackService(breakingSmartFeedbackService);
  }

  @Override
  public BreakingSmartOverrideManager providesBreakingSmartOverrideManager() {
    return breakingSmartOverrideManagerProvider.get();
  }

  @Override
  public BreakingSmartFeedbackTracker providesBreakingSmartFeedbackTracker() {
    return providesBreakingSmartFeedbackTrackerProvider.get();
  }

  @Override
  public void inject(SectionsWidgetFragment sectionsWidgetFragment) {
    injectSectionsWidgetFragment(sectionsWidgetFragment);
  }

  /**
   * Only the slideshow service is injected. Any other field the block uses must come from
   * elsewhere.
   */
  private SlideshowBlock injectSlideshowBlock(SlideshowBlock instance) {
    SlideshowBlock_MembersInjector.injectSlideShowService(instance, provideSlideShowServiceProvider.get());
    return instance;
  }

  /**
   * Only the video service is injected into the inline video block.
   */
  private InlineVideoBlock injectInlineVideoBlock(InlineVideoBlock instance) {
    InlineVideoBlock_MembersInjector.injectVideoService(instance, provideVideoServiceProvider.get());
    return instance;
  }

  /**
   * A fresh instance per call means state kept inside one worker is not seen by the next.
   */
  @Override
  public SectionsWidgetWorker providesSectionsWidgetWorker() {
    // A new worker is assembled on every call from six provider values. The context, downloader,
    // repositories, section DAO wrapper and widget data repository are fetched at this moment.
    // They are not captured when the component is built.
    return new SectionsWidgetWorker(
            providesAppContextProvider.get(),
            itemDownloaderProvider.get(),
            articleRepositoryProvider.get(),
            itemRepositoryProvider.get(),
            sectionDaoWrapperProvider.get(),
            widgetDataRepositoryProvider.get());
  }

  @Override
  public void inject(NUSectionsWidget nUSectionsWidget) {
    injectNUSectionsWidget(nUSectionsWidget);
  }

  /**
   * This hands out the same binding that providesSectionsWidgetWorker feeds into every worker it
   * builds.
   */
  @Override
  public WidgetDataRepository providesWidgetDataRepository() {
    return widgetDataRepositoryProvider.get();
  }

  /**
   * Tag item holders get the tags manager rather than the read-state manager that the article
   * holders receive.
   */
  private TagItemBlockViewHolder injectTagItemBlockViewHolder(TagItemBlockViewHolder instance) {
    TagItemBlockViewHolder_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    return instance;
  }

  @Override
  public NUUserManager providesUserManager() {
    return providesUserManagerProvider.get();
  }

  @Override
  public void inject(NUFootballCompetitionsAdapter adapter) {
    injectNUFootballCompetitionsAdapter(adapter);
  }

  @Override
  public void inject(NUFootballDayMatchesAdapter adapter) {
    injectNUFootballDayMatchesAdapter(adapter);
  }

  private ContentItemMediumViewHolder injectContentItemMediumViewHolder(ContentItemMediumViewHolder instance) {
    ContentItemMediumViewHolder_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(NUFootballCompetitionFragment fragment) {
    injectNUFootballCompetitionFragment(fragment);
  }

  @Override
  public void inject(NUFootballTimelineFragment fragment) {
    injectNUFootballTimelineFragment(fragment);
  }

  @Override
  public void inject(NUFootballPlayerFragment fragment) {
    injectNUFootballPlayerFragment(fragment);
  }

  @Override
  public ImageLoaderUtil providesImageLoaderUtil() {
    return providesImageLoaderUtilProvider.get();
  }

  @Override
  public TagMigrator providesTagMigrator() {
    return providesTagMigratorProvider.get();
  }

  @Override
  public void inject(SectionActivity sectionActivity) {
    injectSectionActivity(sectionActivity);
  }

  @Override
  public PreferencesManager providesPreferencesManager() {
    return providesPreferencesManagerProvider.get();
  }

  @Override
  public void inject(PinHelperImpl pinHelperImpl) {
    injectPinHelperImpl(pinHelperImpl);
  }

  @Override
  public void inject(NuLoginManager article) {
    injectNuLoginManager(article);
  }

  @Override
  public void inject(PodcastActivity podcastActivity) {
    injectPodcastActivity(podcastActivity);
  }

  @Override
  public void inject(LocationHelper locationHelper) {
    injectLocationHelper(locationHelper);
  }

  @Override
  public void inject(OverlayPlayerHolder overlayPlayerHolder) {
    injectOverlayPlayerHolder(overlayPlayerHolder);
  }

  @Override
  public NUFolderConfig providesNUFolderConfig() {
    return nUFolderConfigProvider.get();
  }

  @Override
  public NUFolderService providesNUFolderService() {
    return nufolderServiceProvider.get();
  }

  @Override
  public NUFolderInterceptHelper providesNUFolderInterceptHelper() {
    return nUFolderInterceptHelperProvider.get();
  }

  @Override
  public void inject(NotificationCenterFragmentImpl notificationCenterFragmentImpl) {
    injectNotificationCenterFragmentImpl(notificationCenterFragmentImpl);
  }

  @Override
  public NotificationCenterService providesNotificationCenterService() {
    return provideNotificationCenterServiceProvider.get();
  }

  @Override
  public NotificationCenterTracker providesNotificationCenterTracker() {
    return providesNotificationCenterEventTrackerProvider.get();
  }

  @Override
  public FirebaseAuthenticatorService providesFirebaseAuthenticatorService() {
    return provideFirebaseAuthenticatorServiceProvider.get();
  }

  /**
   * Because construction and injection happen together here, callers always receive a repository
   * whose members are already set.
   */
  @Override
  public SectionRepository providesSectionRepository() {
    // The repository is constructed first and only then has its members injected. Its constructor
    // therefore cannot rely on any injected field. A new repository is produced on every call.
    return injectSectionRepository(SectionRepository_Factory.newSectionRepository());
  }

  @Override
  public OneTrustManager providesOneTrustManager() {
    return provideOneTrustManagerProvider.get();
  }

  @Override
  public CrashLogManager providesCrashLogManager() {
    // Only analyticsModule is involved, with no provider in between. Every call asks the module
    // again for the crash log manager.
    return AnalyticsModule_ProvideCrashLogManagerFactory.proxyProvideCrashLogManager(analyticsModule);
  }

  @Override
  public void inject(VideoModelFetcher videoModelFetcher) {
    injectVideoModelFetcher(videoModelFetcher);
  }

  @Override
  public void inject(WeatherTracker weatherTracker) {
    injectWeatherTracker(weatherTracker);
  }

  @Override
  public void inject(NUPushNotificationStatusHelper nUPushNotificationStatusHelper) {
    injectNUPushNotificationStatusHelper(nUPushNotificationStatusHelper);
  }

  @Override
  public void inject(PushNotificationStatusViewHolder pushNotificationStatusViewHolder) {
    injectPushNotificationStatusViewHolder(pushNotificationStatusViewHolder);
  }

  @Override
  public void inject(HTML5GigyaWebViewActivity html5GigyaWebViewActivity) {
    injectHTML5GigyaWebViewActivity(html5GigyaWebViewActivity);
  }
}
