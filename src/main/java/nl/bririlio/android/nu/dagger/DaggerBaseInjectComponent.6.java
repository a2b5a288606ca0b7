package nl.bririlio.android.nu.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.fenravo.android.core.performance.TraceManager;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.environments.EnvironmentController;
import nl.nu.android.onetrust.OneTrustManager;
import nl.nu.android.tracking.dagger.TrackingComponent;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.ThemeActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_MembersInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetViewFactory;
import nl.bririlio.android.nu.appwidget.sections.SectionsWidgetViewFactory_MembersInjector;
import nl.bririlio.android.nu.article.ArticleClickHandler;
import nl.bririlio.android.nu.article.ArticleClickHandler_MembersInjector;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.darktheme.DarkThemeManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.manager.location.LocationManagerImpl;
import nl.bririlio.android.nu.manager.location.LocationManagerImpl_MembersInjector;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.manager.location.LocationUtil_MembersInjector;
import nl.bririlio.android.nu.menu.MenuFragment;
import nl.bririlio.android.nu.menu.MenuFragment_MembersInjector;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment;
import nl.bririlio.android.nu.nujij.NUjijContributionBottomSheetDialogFragment_MembersInjector;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;
import nl.bririlio.android.nu.push.BreakingSmartOverrideManager;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler_MembersInjector;
import nl.bririlio.android.nu.search.Activity.SearchActivity;
import nl.bririlio.android.nu.search.Activity.SearchActivity_MembersInjector;
import nl.bririlio.android.nu.search.SearchFragment;
import nl.bririlio.android.nu.search.SearchFragment_MembersInjector;
import nl.bririlio.android.nu.search.analytics.SearchTracker;
import nl.bririlio.android.nu.section.CoreSectionFragment_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.settings.FeedbackActivity_MembersInjector;
import nl.bririlio.android.nu.settings.SettingsFragment;
import nl.bririlio.android.nu.settings.SettingsFragment_MembersInjector;
import nl.bririlio.android.nu.settings.SettingsMoreInformationFragment;
import nl.bririlio.android.nu.settings.SettingsMoreInformationFragment_MembersInjector;
import nl.bririlio.android.nu.settings.SettingsTextSizeFragment;
import nl.bririlio.android.nu.settings.SettingsTextSizeFragment_MembersInjector;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.debug.BffTogglePreferences;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment_MembersInjector;
import nl.bririlio.android.nu.tag.TagsBaseFragment_MembersInjector;
import nl.bririlio.android.nu.tag.TagsDetailFragment;
import nl.bririlio.android.nu.tag.TagsDetailFragment_MembersInjector;
import nl.bririlio.android.nu.tag.TagsOverviewFragment;
import nl.bririlio.android.nu.tag.TagsOverviewFragment_MembersInjector;
import nl.bririlio.android.nu.tensec.LatestArticleTimestampHolder;
import nl.bririlio.android.nu.tensec.TenSecFragment;
import nl.bririlio.android.nu.tensec.TenSecFragment_MembersInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment_MembersInjector;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.update.AppUpdateUtil;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_MembersInjector;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;

/**
 * Component class that injects members into fragments, activities and handlers.
 */
public final class DaggerBaseInjectComponent implements BaseInjectComponent {
  /**
   * Every provider field below is dereferenced without a null check by the inject methods, so each
   * one must be assigned before any inject method runs. Otherwise the first injection that reaches
   * an unassigned field throws NullPointerException.
   */
  private Provider<ArticleRepository> articleRepositoryProvider;
  private Provider<BookmarkManager> bookmarkManagerProvider;
  private Provider<BreakingSmartOverrideManager> breakingSmartOverrideManagerProvider;
  private Provider<FeatureStateManager> featureStateManagerProvider;
  private Provider<ItemDownloader> itemDownloaderProvider;
  private Provider<ItemRepository> itemRepositoryProvider;
  private Provider<LatestArticleTimestampHolder> latestArticleTimestampHolderProvider;
  private Provider<BffTogglePreferences> provideBffTogglePreferencesProvider;
  private Provider<OneTrustManager> provideOneTrustManagerProvider;
  private Provider<VideoService> provideVideoServiceProvider;
  private Provider<AppConfig> providesAppConfigProvider;
  private Provider<Context> providesAppContextProvider;
  private Provider<ArticleEventTracker> providesArticleEventTrackerProvider;
  private Provider<DarkThemeManager> providesDarkModeManagerProvider;
  private Provider<AppDatabase> providesDatabaseProvider;
  private Provider<EnvironmentController> providesEnvironmentControllerProvider;
  private Provider<FeedbackTracker> providesFeedbackTrackerProvider;
  private Provider<Gson> providesGsonProvider;
  private Provider<ImpressionTracker> providesImpressionTrackerProvider;
  private Provider<LinkHandler> providesLinkHandlerProvider;
  private Provider<LocationManager> providesLocationManagerProvider;
  private Provider<LocationUtil> providesLocationUtilProvider;
  private Provider<NUjijContributionEventTracker> providesNUJijEventTrackerProvider;
  private Provider<NavigationTracker> providesNavigationEventTrackerProvider;
  private Provider<PageTracker> providesPageTrackerProvider;
  private Provider<PreferencesManager> providesPreferencesManagerProvider;
  private Provider<NUPushManager> providesPushManagerProvider;
  private Provider<RecommendationFeedbackTracker> providesRecommendationFeedbackTrackerProvider;
  private Provider<TagsManager> providesTagsManagerProvider;
  private Provider<TraceManager> providesTraceManagerProvider;
  private Provider<AppUpdateUtil> providesUpdateUtilProvider;
  private Provider<LorroviaManager> providesLorroviaManagerProvider;
  private Provider<NUUserManager> providesUserManagerProvider;
  private Provider<VideoTracker> providesVideoTrackerProvider;
  private Provider<WeatherEventTracker> providesWeatherTrackerProvider;
  private Provider<SearchTracker> searchTrackerProvider;
  private Provider<SettingsTracker> settingsTrackerProvider;
  /**
   * Unlike the fields around it, this is a component and not a Provider. Its method is called
   * directly, once per TenSecFragment injection.
   */
  private TrackingComponent trackingComponent;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  /**
   * Fills every member of a TenSecFragment and returns the same instance. The CoreSectionFragment
   * setters run first and the TenSecFragment setters last, so if any get() call throws, the
   * fragment is left with only the earlier members set.
   */
  private TenSecFragment injectTenSecFragment(TenSecFragment instance) {
    // Each get() is called separately on every injection. Whether two injections share one object
    // depends on the provider's binding, not on this method.
    CoreSectionFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectWeatherEventTracker(instance, providesWeatherTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectArticleRepo(instance, articleRepositoryProvider.get());
    CoreSectionFragment_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
    CoreSectionFragment_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    CoreSectionFragment_MembersInjector.injectPreferencesManager(instance, providesPreferencesManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectLinkHandler(instance, providesLinkHandlerProvider.get());
    CoreSectionFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    CoreSectionFragment_MembersInjector.injectImpressionTracker(instance, providesImpressionTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectRecommendationFeedbackTracker(instance, providesRecommendationFeedbackTrackerProvider.get());
    // The metrics controller bypasses the provider fields. A null return becomes a
    // NullPointerException with the given message, so injection stops here and the three
    // TenSecFragment members below stay unset.
    CoreSectionFragment_MembersInjector.injectMetricsController(instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(), "Cannot return null from a non-@Nullable component method"));
    CoreSectionFragment_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    // These three setters apply only to TenSecFragment and run after every CoreSectionFragment
    // member has been set.
    TenSecFragment_MembersInjector.injectTimestampHolder(instance, latestArticleTimestampHolderProvider.get());
    TenSecFragment_MembersInjector.injectArticleEventTracker(instance, providesArticleEventTrackerProvider.get());
    TenSecFragment_MembersInjector.injectItemDownloader(instance, itemDownloaderProvider.get());
    return instance;
  }

  /**
   * Sets the eight SettingsFragment members in this order. Page tracker and feature state manager
   * come from the same providers used for section fragments.
   */
  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    SettingsFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SettingsFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    SettingsFragment_MembersInjector.injectPushManager(instance, providesPushManagerProvider.get());
    SettingsFragment_MembersInjector.injectLocationUtil(instance, providesLocationUtilProvider.get());
    SettingsFragment_MembersInjector.injectBreakingSmartOverrideManager(instance, breakingSmartOverrideManagerProvider.get());
    SettingsFragment_MembersInjector.injectUserManager(instance, providesUserManagerProvider.get());
    SettingsFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    SettingsFragment_MembersInjector.injectPreferencesManager(instance, providesPreferencesManagerProvider.get());
    return instance;
  }

  /**
   * Sets the members a DebugFeatureFragment reads, including the database, environment controller
   * and BFF toggle preferences.
   */
  private DebugFeatureFragment injectDebugFeatureFragment(DebugFeatureFragment instance) {
    DebugFeatureFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    DebugFeatureFragment_MembersInjector.injectAppDatabase(instance, providesDatabaseProvider.get());
    DebugFeatureFragment_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    DebugFeatureFragment_MembersInjector.injectEnvironmentController(instance, providesEnvironmentControllerProvider.get());
    DebugFeatureFragment_MembersInjector.injectOneTrustManager(instance, provideOneTrustManagerProvider.get());
    DebugFeatureFragment_MembersInjector.injectBffTogglePreferences(instance, provideBffTogglePreferencesProvider.get());
    return instance;
  }

  /**
   * Activity injections follow one order: the ThemeActivity setter, then the two NUToolbarActivity
   * setters, then the type's own setters. The same order recurs for FeedbackActivity and
   * BottomBarActivity.
   */
  private SearchActivity injectSearchActivity(SearchActivity instance) {
    // This setter comes first, so the dark theme manager is set even if a later get() throws.
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    SearchActivity_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SearchActivity_MembersInjector.injectSearchTracker(instance, searchTrackerProvider.get());
    SearchActivity_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Needs only the page tracker and settings tracker. It shares both providers with
   * SettingsFragment and SettingsMoreInformationFragment.
   */
  private SettingsTextSizeFragment injectSettingsTextSizeFragment(SettingsTextSizeFragment instance) {
    SettingsTextSizeFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SettingsTextSizeFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    return instance;
  }

  /**
   * Same two members as the text size fragment, taken from the same two providers.
   */
  private SettingsMoreInformationFragment injectSettingsMoreInformationFragment(
      SettingsMoreInformationFragment instance) {
    SettingsMoreInformationFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    SettingsMoreInformationFragment_MembersInjector.injectSettingsTracker(instance, settingsTrackerProvider.get());
    return instance;
  }

  /**
   * Uses the same ThemeActivity and NUToolbarActivity prefix as SearchActivity, then adds the
   * feedback tracker and Lorrovia manager.
   */
  private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    FeedbackActivity_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    FeedbackActivity_MembersInjector.injectFeedbackTracker(instance, providesFeedbackTrackerProvider.get());
    FeedbackActivity_MembersInjector.injectLorroviaManager(instance, providesLorroviaManagerProvider.get());
    return instance;
  }

  /**
   * The page tracker is the only member set here.
   */
  private NUFootballFragment injectNUFootballFragment(NUFootballFragment instance) {
    NUFootballFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    return instance;
  }

  /**
   * Sets the four VideoOverlayActivity members. It uses no ThemeActivity or NUToolbarActivity
   * setter.
   */
  private VideoOverlayActivity injectVideoOverlayActivity(VideoOverlayActivity instance) {
    VideoOverlayActivity_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    VideoOverlayActivity_MembersInjector.injectVideoTracker(instance, providesVideoTrackerProvider.get());
    VideoOverlayActivity_MembersInjector.injectLorroviaManager(instance, providesLorroviaManagerProvider.get());
    VideoOverlayActivity_MembersInjector.injectVideoService(instance, provideVideoServiceProvider.get());
    return instance;
  }

  /**
   * Two members come from provider fields. The menu downloader comes from a method call instead.
   */
  private MenuFragment injectMenuFragment(MenuFragment instance) {
    MenuFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    MenuFragment_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    // The menu downloader comes from getMenuDownloader() on each injection, not from a provider
    // field of this class.
    MenuFragment_MembersInjector.injectMenuDownloader(instance, getMenuDownloader());
    return instance;
  }

  /**
   * Sets the TagsBaseFragment members before the overview fragment's own page tracker.
   */
  private TagsOverviewFragment injectTagsOverviewFragment(TagsOverviewFragment instance) {
    TagsBaseFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    TagsBaseFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    TagsOverviewFragment_MembersInjector.injectPageTracker(instance, providesPageTrackerProvider.get());
    return instance;
  }

  /**
   * Shares the TagsBaseFragment prefix with the overview fragment, but sets the tags manager
   * instead of a page tracker.
   */
  private TagsDetailFragment injectTagsDetailFragment(TagsDetailFragment instance) {
    TagsBaseFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    TagsBaseFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryProvider.get());
    TagsDetailFragment_MembersInjector.injectTagsManager(instance, providesTagsManagerProvider.get());
    return instance;
  }

  /**
   * Follows the common activity prefix, then sets five BottomBarActivity members.
   */
  private BottomBarActivity injectBottomBarActivity(BottomBarActivity instance) {
    ThemeActivity_MembersInjector.injectDarkThemeManager(instance, providesDarkModeManagerProvider.get());
    NUToolbarActivity_MembersInjector.injectNUjijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    BottomBarActivity_MembersInjector.injectAppUpdateUtil(instance, providesUpdateUtilProvider.get());
    BottomBarActivity_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    // The section repository is the one member here that comes from a method call rather than a
    // provider field.
    BottomBarActivity_MembersInjector.injectSectionRepository(instance, providesSectionRepository());
    BottomBarActivity_MembersInjector.injectAppConfig(instance, providesAppConfigProvider.get());
    BottomBarActivity_MembersInjector.injectBffTogglePreferences(instance, provideBffTogglePreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the feature state manager and navigation tracker on a block click handler. Handlers take
   * injection the same way fragments and activities do.
   */
  private NUBlockClickHandler injectNUBlockClickHandler(NUBlockClickHandler instance) {
    NUBlockClickHandler_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    NUBlockClickHandler_MembersInjector.injectNavigationTracker(instance, providesNavigationEventTrackerProvider.get());
    return instance;
  }

  /**
   * Sets the article event tracker, trace manager and link handler. All three providers are shared
   * with fragment injections.
   */
  private ArticleClickHandler injectArticleClickHandler(ArticleClickHandler instance) {
    ArticleClickHandler_MembersInjector.injectArticleEventTracker(instance, providesArticleEventTrackerProvider.get());
    ArticleClickHandler_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    ArticleClickHandler_MembersInjector.injectLinkHandler(instance, providesLinkHandlerProvider.get());
    return instance;
  }

  /**
   * The view model factory is set through injectViewModelFactory here, where other types use
   * injectVmFactory. The same provider field backs both.
   */
  private SearchFragment injectSearchFragment(SearchFragment instance) {
    SearchFragment_MembersInjector.injectSearchTracker(instance, searchTrackerProvider.get());
    SearchFragment_MembersInjector.injectTraceManager(instance, providesTraceManagerProvider.get());
    SearchFragment_MembersInjector.injectItemRepo(instance, itemRepositoryProvider.get());
    SearchFragment_MembersInjector.injectArticleRepository(instance, articleRepositoryProvider.get());
    SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  /**
   * Sets the context, preferences and Gson on a LocationManagerImpl and returns it.
   */
  private LocationManagerImpl injectLocationManagerImpl(LocationManagerImpl instance) {
    LocationManagerImpl_MembersInjector.injectContext(instance, providesAppContextProvider.get());
    // Preferences come from providesSharedPreferences() on each injection, not from a provider
    // field.
    LocationManagerImpl_MembersInjector.injectPreferences(instance, providesSharedPreferences());
    LocationManagerImpl_MembersInjector.injectGson(instance, providesGsonProvider.get());
    return instance;
  }

  /**
   * Sets the context and location manager on a LocationUtil. The same class also appears as a
   * value of providesLocationUtilProvider, which fragment injections read.
   */
  private LocationUtil injectLocationUtil(LocationUtil instance) {
    LocationUtil_MembersInjector.injectContext(instance, providesAppContextProvider.get());
    // LocationUtil receives its LocationManager from providesLocationManagerProvider, not from the
    // LocationManagerImpl injection above.
    LocationUtil_MembersInjector.injectLocationManager(instance, providesLocationManagerProvider.get());
    return instance;
  }

  /**
   * The widget data repository is the only member set on the widget view factory.
   */
  private SectionsWidgetViewFactory injectSectionsWidgetViewFactory(
      SectionsWidgetViewFactory instance) {
    SectionsWidgetViewFactory_MembersInjector.injectWidgetDataRepository(instance, widgetDataRepositoryProvider.get());
    return instance;
  }

  /**
   * The contribution event tracker is the only member set here. It comes from the provider that
   * also supplies the NUjij tracker in the activity prefix.
   */
  private NUjijContributionBottomSheetDialogFragment injectNUjijContributionBottomSheetDialogFragment(
      NUjijContributionBottomSheetDialogFragment instance) {
    NUjijContributionBottomSheetDialogFragment_MembersInjector.injectNujijContributionEventTracker(instance, providesNUJijEventTrackerProvider.get());
    return instance;
  }
}
