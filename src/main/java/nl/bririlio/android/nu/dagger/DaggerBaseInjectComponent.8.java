package nl.bririlio.android.nu.dagger;
import com.fenravo.android.core.performance.TraceManager;

import javax.inject.Provider;

import nl.nu.android.environments.EnvironmentController;
import nl.nu.android.environments.configurations.EnvironmentConfigurationFields;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.livetimeline.commands.AbstractCommand_MembersInjector;
import nl.bririlio.android.nu.SMNUApplication;
import nl.bririlio.android.nu.SMNUApplication_MembersInjector;
import nl.bririlio.android.nu.ThemeActivity;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.ArticleOpenActivity;
import nl.bririlio.android.nu.activity.ArticleOpenActivity_MembersInjector;
import nl.bririlio.android.nu.activity.UrlOpenedActivity;
import nl.bririlio.android.nu.activity.UrlOpenedActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter;
import nl.bririlio.android.nu.adapter.NUFootballCompetitionsAdapter_MembersInjector;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter;
import nl.bririlio.android.nu.adapter.NUFootballDayMatchesAdapter_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer;
import nl.bririlio.android.nu.api2.model.transformer.ContentListTransformer_MembersInjector;
import nl.bririlio.android.nu.appwidget.WidgetAlarmManagerUtil;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.recent.NURecentWidget;
import nl.bririlio.android.nu.appwidget.recent.NURecentWidget_MembersInjector;
import nl.bririlio.android.nu.appwidget.recent.RecentWidgetRemoteViewsFactory;
import nl.bririlio.android.nu.appwidget.recent.RecentWidgetRemoteViewsFactory_MembersInjector;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget;
import nl.bririlio.android.nu.appwidget.sections.NUSectionsWidget_MembersInjector;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetFragment_MembersInjector;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_MembersInjector;
import nl.bririlio.android.nu.push.NUDelegatingPushNotificationBuilder;
import nl.bririlio.android.nu.push.NUDelegatingPushNotificationBuilder_MembersInjector;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder;
import nl.bririlio.android.nu.push.NUPushNotificationBuilder_MembersInjector;
import nl.bririlio.android.nu.tag.TagMigrator;
import nl.bririlio.android.nu.tag.analytics.TagsTracker;
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler;
import nl.bririlio.android.nu.tag.viewholders.TagsBlockClickHandler_MembersInjector;
import nl.bririlio.android.nu.timeline.command.FollowTagCommand;
import nl.bririlio.android.nu.timeline.command.FollowTagCommand_MembersInjector;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder;
import nl.bririlio.android.nu.timeline.viewholder.RowTimelineBlockFollowTagViewHolder_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment_MembersInjector;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb;
import nl.bririlio.android.nu.ui.viewholders.LinkBlockViewHolderWithDb_MembersInjector;
import nl.bririlio.android.nu.util.ImageLoaderUtil;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;
import nl.bririlio.android.nu.weather.service.WeatherServiceV2;
import nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder;
import nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder_MembersInjector;
import nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder;
import nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder_MembersInjector;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.bririlio.android.player.analytics.AudioEventTracker;

/**
 * Implements BaseInjectComponent by filling the injectable members of objects that already exist.
 * Each inject method below writes into the instance it is given and returns that same object, so a
 * caller can inject and use it in one expression.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  /**
   * Each dependency is held as a Provider and resolved with get() at injection time, not when the
   * component is built. Whether two get() calls give one shared instance or two separate ones
   * depends on how the binding is scoped, not on anything in this class.
   */
  private Provider<EnvironmentController> providesEnvironmentControllerProvider;

  private Provider<ArticleReadStateManager> articleReadStateManagerProvider;

  private Provider<EnvironmentConfigurationFields>
      providesEnvironmentConfigurationFieldsProvider;

  private Provider<AppWidgetTracker> providesAppWidgetTrackerProvider;

  private Provider<TagsManager> providesTagsManagerProvider;

  private Provider<TagsTracker> providesTagsEventTrackerProvider;

  private Provider<ItemRepository> itemRepositoryProvider;

  private Provider<FeatureStateManager> featureStateManagerProvider;

  private Provider<WeatherServiceV2> providesWeatherServiceV2Provider;

  private Provider<TagMigrator> providesTagMigratorProvider;

  private Provider<AudioEventTracker> providesAudioEventTrackerProvider;

  private Provider<ArticleRepository> articleRepositoryProvider;

  private Provider<TraceManager> providesTraceManagerProvider;

  private Provider<AppConfig> providesAppConfigProvider;

  private Provider<WeatherEventTracker> providesWeatherTrackerProvider;

  private Provider<LocationUtil> providesLocationUtilProvider;

  private Provider<LocationLifecycle> providesLocationLifecycleProvider;

  private Provider<ImageLoaderUtil> providesImageLoaderUtilProvider;

  private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;

  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;

  private Provider<NUUserManager> providesUserManagerProvider;

  private Provider<WidgetAlarmManagerUtil> widgetAlarmManagerUtilProvider;

  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private Provider<NUPushManager> providesPushManagerProvider;

  private Provider<BreakingSmartFeedbackTracker> providesBreakingSmartFeedbackTrackerProvider;

  private Provider<DarkThemeManager> providesDarkModeManagerProvider;

  private Provider<FUETracker> providesFUETrackerProvider;

  private Provider<PushTracker> providesPushTrackerProvider;

  /**
   * The activity receives the members declared on ThemeActivity and NUToolbarActivity through
   * their own injectors. This activity adds no members of its own here.
   */
  private HTML5GigyaWebViewActivity injectHTML5GigyaWebViewActivity(
      HTML5GigyaWebViewActivity instance) {
    // Members declared on supertypes are written first, then those of subclasses. Keep this order
    // when adding a member, so a subclass setter can rely on values its supertypes already hold.
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    return instance;
  }

  /**
   * Fills the application object with thirteen dependencies, one after another. A get() that
   * throws leaves the earlier fields set and the later ones unset, because nothing here rolls
   * back.
   */
  private SMNUApplication injectSMNUApplication(SMNUApplication instance) {
    SMNUApplication_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    SMNUApplication_MembersInjector.injectArticleRepo(instance, articleRepositoryProvider.get());
    SMNUApplication_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
    // providesSectionRepository() is a method on this component, not a stored Provider, so it runs
    // on every call to this method.
    SMNUApplication_MembersInjector.injectSectionRepo(instance, providesSectionRepository());
    SMNUApplication_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    SMNUApplication_MembersInjector.injectLocationLifecycle(instance, providesLocationLifecycleProvider.get());
    SMNUApplication_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    SMNUApplication_MembersInjector.injectTagMigrator(instance, providesTagMigratorProvider.get());
    // getUserConsentHandler() is also called directly rather than through a Provider field, so
    // each injection calls it again.
    SMNUApplication_MembersInjector.injectUserConsentHandler(instance, getUserConsentHandler());
    SMNUApplication_MembersInjector.injectAudioEventTracker(instance, providesAudioEventTrackerProvider.get());
    SMNUApplication_MembersInjector.injectEnvironmentController(instance, providesEnvironmentControllerProvider.get());
    // providesCrashLogManager() is called directly here and again in injectArticleOpenActivity.
    // Those two calls are separate invocations.
    SMNUApplication_MembersInjector.injectCrashLogManager(instance, providesCrashLogManager());
    SMNUApplication_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    return instance;
  }

  /**
   * ThemeActivity itself needs only the dark theme manager. Its subclasses reuse the same injector
   * call at the start of their own inject methods.
   */
  private ThemeActivity injectThemeActivity(ThemeActivity instance) {
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
    return instance;
  }

  private TagsBlockClickHandler injectTagsBlockClickHandler(TagsBlockClickHandler instance) {
    TagsBlockClickHandler_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    TagsBlockClickHandler_MembersInjector.injectEventTracker(instance, providesTagsEventTrackerProvider.get());
    return instance;
  }

  /**
   * Injects the members of three levels of the type hierarchy in order: ThemeActivity, then
   * NUToolbarActivity, then UrlOpenedActivity.
   */
  private UrlOpenedActivity injectUrlOpenedActivity(UrlOpenedActivity instance) {
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    // The members declared on UrlOpenedActivity come last, after every inherited member has been
    // set.
    UrlOpenedActivity_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    UrlOpenedActivity_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
    return instance;
  }

  private NUFootballScoreboardFragment injectNUFootballScoreboardFragment(
      NUFootballScoreboardFragment instance) {
    NUFootballScoreboardFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    return instance;
  }

  /**
   * This method injects no ThemeActivity or NUToolbarActivity members, so ArticleOpenActivity gets
   * only its own seven.
   */
  private ArticleOpenActivity injectArticleOpenActivity(ArticleOpenActivity instance) {
    // getArticleOpenVM() is called directly, so each injection obtains its view model through a
    // fresh call to that method.
    ArticleOpenActivity_MembersInjector.injectVm(instance, getArticleOpenVM());
    ArticleOpenActivity_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    ArticleOpenActivity_MembersInjector.injectPushTracker(instance, providesPushTrackerProvider.get());
    ArticleOpenActivity_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
    ArticleOpenActivity_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    ArticleOpenActivity_MembersInjector.injectFueTracker(instance, providesFUETrackerProvider.get());
    ArticleOpenActivity_MembersInjector.injectCrashLogManager(instance, providesCrashLogManager());
    return instance;
  }

  /**
   * The member named itemDao here is filled from the ItemRepository provider, not from
   * getItemDao().
   */
  private ContentListTransformer injectContentListTransformer(ContentListTransformer instance) {
    ContentListTransformer_MembersInjector.injectItemDao(instance, itemRepositoryProvider.get());
    ContentListTransformer_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    return instance;
  }

  /**
   * Both DAOs come from direct getter calls on this component, not from stored Providers.
   */
  private LinkBlockViewHolderWithDb injectLinkBlockViewHolderWithDb(
      LinkBlockViewHolderWithDb instance) {
    LinkBlockViewHolderWithDb_MembersInjector.injectItemDao(instance, getItemDao());
    LinkBlockViewHolderWithDb_MembersInjector.injectSectionDao(instance, getSectionDao());
    return instance;
  }

  private NUPushNotificationBuilder injectNUPushNotificationBuilder(
      NUPushNotificationBuilder instance) {
    NUPushNotificationBuilder_MembersInjector.injectPushTracker(instance, providesPushTrackerProvider.get());
    NUPushNotificationBuilder_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    NUPushNotificationBuilder_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  /**
   * All eight weather view holders take the same WeatherServiceV2 provider. Whether they share one
   * service object depends on that binding's scope.
   */
  private WeatherCurrentViewHolder injectWeatherCurrentViewHolder(WeatherCurrentViewHolder instance) {
    WeatherCurrentViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherDailyViewHolder injectWeatherDailyViewHolder(WeatherDailyViewHolder instance) {
    WeatherDailyViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private ForecastV2ViewHolder injectForecastV2ViewHolder(ForecastV2ViewHolder instance) {
    ForecastV2ViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherTodayViewHolder injectWeatherTodayViewHolder(WeatherTodayViewHolder instance) {
    WeatherTodayViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherActivitiesViewHolder injectWeatherActivitiesViewHolder(
      WeatherActivitiesViewHolder instance) {
    WeatherActivitiesViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  private WeatherRainWindGraphViewHolder injectWeatherRainWindGraphViewHolder(
      WeatherRainWindGraphViewHolder instance) {
    WeatherRainWindGraphViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    return instance;
  }

  /**
   * The rain map holder also needs the environment configuration fields on top of the weather
   * service.
   */
  private WeatherMapsRainViewHolder injectWeatherMapsRainViewHolder(
      WeatherMapsRainViewHolder instance) {
    WeatherMapsRainViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    // This provider is the same one the forecast map holder below uses.
    WeatherMapsRainViewHolder_MembersInjector.injectEnvironmentConfigurationFields(instance, providesEnvironmentConfigurationFieldsProvider.get());
    return instance;
  }

  /**
   * Of the weather holders, only the forecast map holder receives a WeatherEventTracker.
   */
  private WeatherMapsForecastViewHolder injectWeatherMapsForecastViewHolder(
      WeatherMapsForecastViewHolder instance) {
    WeatherMapsForecastViewHolder_MembersInjector.injectService(instance, providesWeatherServiceV2Provider.get());
    WeatherMapsForecastViewHolder_MembersInjector.injectTracker(instance, providesWeatherTrackerProvider.get());
    WeatherMapsForecastViewHolder_MembersInjector.injectEnvironmentConfigurationFields(instance, providesEnvironmentConfigurationFieldsProvider.get());
    return instance;
  }

  private RowTimelineBlockFollowTagViewHolder injectRowTimelineBlockFollowTagViewHolder(
      RowTimelineBlockFollowTagViewHolder instance) {
    RowTimelineBlockFollowTagViewHolder_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    return instance;
  }

  /**
   * FollowTagCommand inherits members from the command base type. Those are set through
   * AbstractCommand_MembersInjector before its own tags manager is set.
   */
  private FollowTagCommand injectFollowTagCommand(FollowTagCommand instance) {
    // provideAnalyticsManager() and provideIntentManager() are called directly, so they run once
    // for every command that is injected.
    AbstractCommand_MembersInjector.injectAnalyticsManager(instance, provideAnalyticsManager());
    AbstractCommand_MembersInjector.injectIntentManager(instance, provideIntentManager());
    FollowTagCommand_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    return instance;
  }

  /**
   * The delegating notification builder gets the same FeatureStateManager provider as
   * NUPushNotificationBuilder, but it does not get the push tracker or the image loader.
   */
  private NUDelegatingPushNotificationBuilder injectNUDelegatingPushNotificationBuilder(
      NUDelegatingPushNotificationBuilder instance) {
    NUDelegatingPushNotificationBuilder_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    NUDelegatingPushNotificationBuilder_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    NUDelegatingPushNotificationBuilder_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    NUDelegatingPushNotificationBuilder_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    return instance;
  }

  /**
   * The widget's remote views factory needs the read state manager together with the same
   * WidgetDataRepository provider that both widgets use.
   */
  private RecentWidgetRemoteViewsFactory injectRecentWidgetRemoteViewsFactory(
      RecentWidgetRemoteViewsFactory instance) {
    RecentWidgetRemoteViewsFactory_MembersInjector.injectReadStateManager(instance, articleReadStateManagerProvider.get());
    RecentWidgetRemoteViewsFactory_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    return instance;
  }

  /**
   * Of the two widgets, only the recent widget receives a worker. getRecentWidgetWorker() is
   * called on each injection.
   */
  private NURecentWidget injectNURecentWidget(NURecentWidget instance) {
    NURecentWidget_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
    NURecentWidget_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    // The worker is set after the tracker and the repository and before the alarm manager util.
    NURecentWidget_MembersInjector.injectRecentWidgetWorker(instance, getRecentWidgetWorker());
    NURecentWidget_MembersInjector.injectWidgetAlarmManagerUtil(instance, widgetAlarmManagerUtilProvider.get());
    return instance;
  }

  private BreakingSmartFeedbackService injectBreakingSmartFeedbackService(
      BreakingSmartFeedbackService instance) {
    BreakingSmartFeedbackService_MembersInjector.injectTracker(instance, providesBreakingSmartFeedbackTrackerProvider.get());
    return instance;
  }

  /**
   * getMenuDownloader() is called directly, so each fragment injection makes a new call to it.
   */
  private SectionsWidgetFragment injectSectionsWidgetFragment(SectionsWidgetFragment instance) {
    SectionsWidgetFragment_MembersInjector.injectMenuDownloader(instance, getMenuDownloader());
    return instance;
  }

  private NUSectionsWidget injectNUSectionsWidget(NUSectionsWidget instance) {
    NUSectionsWidget_MembersInjector.injectAppWidgetTracker(instance, providesAppWidgetTrackerProvider.get());
    NUSectionsWidget_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    NUSectionsWidget_MembersInjector.injectWidgetAlarmManagerUtil(instance, widgetAlarmManagerUtilProvider.get());
    return instance;
  }

  /**
   * Both football adapters take only the ImageLoaderUtil provider, which is also used by
   * NUPushNotificationBuilder.
   */
  private NUFootballCompetitionsAdapter injectNUFootballCompetitionsAdapter(
      NUFootballCompetitionsAdapter instance) {
    NUFootballCompetitionsAdapter_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
    return instance;
  }

  private NUFootballDayMatchesAdapter injectNUFootballDayMatchesAdapter(
      NUFootballDayMatchesAdapter instance) {
    NUFootballDayMatchesAdapter_MembersInjector.injectImageLoaderUtil(instance, providesImageLoaderUtilProvider.get());
    return instance;
  }
}
