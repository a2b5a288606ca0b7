/*
 * Fills the seventeen injected fields of a CoreSectionFragment from dagger Providers. The
 * constructor, or the static create factory, stores one Provider per dependency without calling
 * it. injectMembers then calls get() on each Provider in a fixed order and passes the result to a
 * matching static setter, which writes the fragment field directly. Because the setters are public
 * and static, other code can set a single field without building a full injector.
 */
package nl.bririlio.android.nu.section;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.controller.MetricsController;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;

/**
 * The class holds no state besides its Providers, so one injector can fill any number of
 * fragments. Each injectMembers call asks the Providers again, and whether two fragments receive
 * the same instance depends on how each Provider is bound.
 */
public final class CoreSectionFragment_MembersInjector implements MembersInjector<CoreSectionFragment> {
  /**
   * Each Provider field pairs with the setter of the same base name, and the field order matches
   * both the constructor parameters and the injection order.
   */
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<WeatherEventTracker> weatherEventTrackerProvider;

  private final Provider<ArticleRepository> articleRepoProvider;

  private final Provider<ItemRepository> itemRepoProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<ViewModelFactory> vmFactoryProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<ImpressionTracker> impressionTrackerProvider;

  private final Provider<RecommendationFeedbackTracker> recommendationFeedbackTrackerProvider;

  private final Provider<MetricsController> metricsControllerProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  /**
   * Every parameter has a distinct Provider type argument, so passing two providers in swapped
   * positions fails to compile instead of injecting the wrong object.
   */
  public CoreSectionFragment_MembersInjector(
      Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<WeatherEventTracker> weatherEventTrackerProvider,
      Provider<ArticleRepository> articleRepoProvider,
      Provider<ItemRepository> itemRepoProvider,
      Provider<TagsManager> tagsManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<ViewModelFactory> vmFactoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<LinkHandler> linkHandlerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RecommendationFeedbackTracker> recommendationFeedbackTrackerProvider,
      Provider<MetricsController> metricsControllerProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.pageTrackerProvider = pageTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.weatherEventTrackerProvider = weatherEventTrackerProvider;
    this.articleRepoProvider = articleRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
    this.tagsManagerProvider = tagsManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.appConfigProvider = appConfigProvider;
    this.impressionTrackerProvider = impressionTrackerProvider;
    this.recommendationFeedbackTrackerProvider = recommendationFeedbackTrackerProvider;
    this.metricsControllerProvider = metricsControllerProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  /**
   * Same as calling the constructor, but it returns the MembersInjector interface, so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<CoreSectionFragment> create(
      Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<WeatherEventTracker> weatherEventTrackerProvider,
      Provider<ArticleRepository> articleRepoProvider,
      Provider<ItemRepository> itemRepoProvider,
      Provider<TagsManager> tagsManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<ViewModelFactory> vmFactoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<LinkHandler> linkHandlerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RecommendationFeedbackTracker> recommendationFeedbackTrackerProvider,
      Provider<MetricsController> metricsControllerProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new CoreSectionFragment_MembersInjector(pageTrackerProvider, navigationTrackerProvider, weatherEventTrackerProvider, articleRepoProvider, itemRepoProvider, tagsManagerProvider, bookmarkManagerProvider, traceManagerProvider, vmFactoryProvider, preferencesManagerProvider, featureStateManagerProvider, linkHandlerProvider, appConfigProvider, impressionTrackerProvider, recommendationFeedbackTrackerProvider, metricsControllerProvider, locationUtilProvider);
  }

  /**
   * Every get() runs at injection time, in this order, so any Provider that builds its object
   * lazily does so here. If one get() throws, the fields set before it keep their new values and
   * the remaining fields keep whatever they held before.
   */
  @Override
  public void injectMembers(CoreSectionFragment instance) {
    injectPageTracker(instance, pageTrackerProvider.get());
    injectNavigationTracker(instance, navigationTrackerProvider.get());
    injectWeatherEventTracker(instance, weatherEventTrackerProvider.get());
    injectArticleRepo(instance, articleRepoProvider.get());
    injectItemRepo(instance, itemRepoProvider.get());
    injectTagsManager(instance, tagsManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
    injectTraceManager(instance, traceManagerProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectFeatureStateManager(instance, featureStateManagerProvider.get());
    injectLinkHandler(instance, linkHandlerProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectImpressionTracker(instance, impressionTrackerProvider.get());
    injectRecommendationFeedbackTracker(instance, recommendationFeedbackTrackerProvider.get());
    injectMetricsController(instance, metricsControllerProvider.get());
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Assigns the field directly, so CoreSectionFragment.pageTracker must be visible within this
   * package. A null argument is stored as is and simply clears the field.
   */
  public static void injectPageTracker(CoreSectionFragment instance, PageTracker pageTracker) {
    instance.pageTracker = pageTracker;
  }

  /**
   * Like every setter here, it overwrites any earlier value, so calling injectMembers twice
   * replaces all seventeen fields.
   */
  public static void injectNavigationTracker(CoreSectionFragment instance,
      NavigationTracker navigationTracker) {
    instance.navigationTracker = navigationTracker;
  }

  public static void injectWeatherEventTracker(CoreSectionFragment instance,
      WeatherEventTracker weatherEventTracker) {
    instance.weatherEventTracker = weatherEventTracker;
  }

  /**
   * articleRepo and itemRepo are distinct repository types, each with its own Provider and setter,
   * so one can be replaced without touching the other.
   */
  public static void injectArticleRepo(CoreSectionFragment instance, ArticleRepository articleRepo) {
    instance.articleRepo = articleRepo;
  }

  public static void injectItemRepo(CoreSectionFragment instance, ItemRepository itemRepo) {
    instance.itemRepo = itemRepo;
  }

  public static void injectTagsManager(CoreSectionFragment instance, TagsManager tagsManager) {
    instance.tagsManager = tagsManager;
  }

  public static void injectBookmarkManager(CoreSectionFragment instance,
      BookmarkManager bookmarkManager) {
    instance.bookmarkManager = bookmarkManager;
  }

  public static void injectTraceManager(CoreSectionFragment instance, TraceManager traceManager) {
    instance.traceManager = traceManager;
  }

  /**
   * This sets the fragment's vmFactory, which is a ViewModelFactory; it is separate from the
   * static ArticleViewModelFactory helper in this package.
   */
  public static void injectVmFactory(CoreSectionFragment instance, ViewModelFactory vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectPreferencesManager(CoreSectionFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectFeatureStateManager(CoreSectionFragment instance,
      FeatureStateManager featureStateManager) {
    instance.featureStateManager = featureStateManager;
  }

  public static void injectLinkHandler(CoreSectionFragment instance, LinkHandler linkHandler) {
    instance.linkHandler = linkHandler;
  }

  public static void injectAppConfig(CoreSectionFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  /**
   * The impression tracker and the recommendation feedback tracker are set by two adjacent calls
   * in injectMembers, one after the other.
   */
  public static void injectImpressionTracker(CoreSectionFragment instance,
      ImpressionTracker impressionTracker) {
    instance.impressionTracker = impressionTracker;
  }

  public static void injectRecommendationFeedbackTracker(CoreSectionFragment instance,
      RecommendationFeedbackTracker recommendationFeedbackTracker) {
    instance.recommendationFeedbackTracker = recommendationFeedbackTracker;
  }

  public static void injectMetricsController(CoreSectionFragment instance,
      MetricsController metricsController) {
    instance.metricsController = metricsController;
  }

  /**
   * This is the last field set by injectMembers. A new fragment dependency needs a field, a
   * constructor and create parameter, a get() call in injectMembers and a setter like this one; a
   * missing get() call leaves that field unset.
   */
  public static void injectLocationUtil(CoreSectionFragment instance, LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
