/*
 * Sets all twenty injectable fields of a TenSecFragment from Dagger providers. The constructor, or
 * create with the same parameter order, stores one provider per field. injectMembers then asks
 * each provider for a value in turn. The first seventeen values go through the static setters of
 * CoreSectionFragment_MembersInjector, which fill the fields the fragment inherits. The last three
 * go through this class's own setters, which fill timestampHolder, articleEventTracker and
 * itemDownloader.
 */
package nl.bririlio.android.nu.tensec;

import com.fenravo.android.core.performance.TraceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.controller.MetricsController;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.section.CoreSectionFragment_MembersInjector;
import nl.bririlio.android.nu.ui.helper.LinkHandler;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;

/**
 * Holds providers, not values, so one injector can fill many fragments. Whether two fragments
 * share an object depends on each provider's scope.
 */
public final class TenSecFragment_MembersInjector implements MembersInjector<TenSecFragment> {
  /**
   * The providers from here through locationUtilProvider supply fields set via
   * CoreSectionFragment_MembersInjector, not fields declared on TenSecFragment.
   */
  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<WeatherEventTracker> weatherEventTrackerProvider;

  private final Provider<ArticleRepository> articleRepoProvider;

  private final Provider<ItemRepository> itemRepoProvider;

  /**
   * Supplies the tagsManager that createParser passes to the transformer.
   */
  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  /**
   * Supplies vmFactory, which createVM hands to ViewModelProvider.
   */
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
   * This provider and the two after it supply fields declared on TenSecFragment itself. The holder
   * also goes to the lifecycle callback when the first fragment in the process is created.
   */
  private final Provider<LatestArticleTimestampHolder> timestampHolderProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<ItemDownloader> itemDownloaderProvider;

  /**
   * Arguments are stored as given. No provider is called until injectMembers runs.
   */
  public TenSecFragment_MembersInjector(Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<WeatherEventTracker> weatherEventTrackerProvider,
      Provider<ArticleRepository> articleRepoProvider, Provider<ItemRepository> itemRepoProvider,
      Provider<TagsManager> tagsManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TraceManager> traceManagerProvider, Provider<ViewModelFactory> vmFactoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<LinkHandler> linkHandlerProvider, Provider<AppConfig> appConfigProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RecommendationFeedbackTracker> recommendationFeedbackTrackerProvider,
      Provider<MetricsController> metricsControllerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<LatestArticleTimestampHolder> timestampHolderProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<ItemDownloader> itemDownloaderProvider) {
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
    this.timestampHolderProvider = timestampHolderProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.itemDownloaderProvider = itemDownloaderProvider;
  }

  /**
   * Static entry point that only forwards to the constructor, with the same twenty providers in
   * the same order.
   */
  public static MembersInjector<TenSecFragment> create(Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<WeatherEventTracker> weatherEventTrackerProvider,
      Provider<ArticleRepository> articleRepoProvider, Provider<ItemRepository> itemRepoProvider,
      Provider<TagsManager> tagsManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<TraceManager> traceManagerProvider, Provider<ViewModelFactory> vmFactoryProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<LinkHandler> linkHandlerProvider, Provider<AppConfig> appConfigProvider,
      Provider<ImpressionTracker> impressionTrackerProvider,
      Provider<RecommendationFeedbackTracker> recommendationFeedbackTrackerProvider,
      Provider<MetricsController> metricsControllerProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<LatestArticleTimestampHolder> timestampHolderProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<ItemDownloader> itemDownloaderProvider) {
    return new TenSecFragment_MembersInjector(pageTrackerProvider, navigationTrackerProvider, weatherEventTrackerProvider, articleRepoProvider, itemRepoProvider, tagsManagerProvider, bookmarkManagerProvider, traceManagerProvider, vmFactoryProvider, preferencesManagerProvider, featureStateManagerProvider, linkHandlerProvider, appConfigProvider, impressionTrackerProvider, recommendationFeedbackTrackerProvider, metricsControllerProvider, locationUtilProvider, timestampHolderProvider, articleEventTrackerProvider, itemDownloaderProvider);
  }

  /**
   * Every get() runs here, once per field per call, in field order with base fields first. A
   * provider that builds new objects therefore gives each fragment its own instance.
   */
  @Override
  public void injectMembers(TenSecFragment instance) {
    // Base-class fields are written through CoreSectionFragment_MembersInjector's setters rather
    // than directly from here.
    CoreSectionFragment_MembersInjector.injectPageTracker(instance, pageTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectNavigationTracker(instance, navigationTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectWeatherEventTracker(instance, weatherEventTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectArticleRepo(instance, articleRepoProvider.get());
    CoreSectionFragment_MembersInjector.injectItemRepo(instance, itemRepoProvider.get());
    CoreSectionFragment_MembersInjector.injectTagsManager(instance, tagsManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectBookmarkManager(instance, bookmarkManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectTraceManager(instance, traceManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    CoreSectionFragment_MembersInjector.injectPreferencesManager(instance, preferencesManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectFeatureStateManager(instance, featureStateManagerProvider.get());
    CoreSectionFragment_MembersInjector.injectLinkHandler(instance, linkHandlerProvider.get());
    CoreSectionFragment_MembersInjector.injectAppConfig(instance, appConfigProvider.get());
    CoreSectionFragment_MembersInjector.injectImpressionTracker(instance, impressionTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectRecommendationFeedbackTracker(instance, recommendationFeedbackTrackerProvider.get());
    CoreSectionFragment_MembersInjector.injectMetricsController(instance, metricsControllerProvider.get());
    CoreSectionFragment_MembersInjector.injectLocationUtil(instance, locationUtilProvider.get());
    // Own fields come last, so if an earlier get() throws, these three stay unset.
    injectTimestampHolder(instance, timestampHolderProvider.get());
    injectArticleEventTracker(instance, articleEventTrackerProvider.get());
    injectItemDownloader(instance, itemDownloaderProvider.get());
  }

  /**
   * The static setters write the fields directly, which works because the fields are reachable
   * from this package. They can be called alone, for example to place a test double.
   */
  public static void injectTimestampHolder(TenSecFragment instance,
      LatestArticleTimestampHolder timestampHolder) {
    instance.timestampHolder = timestampHolder;
  }

  /**
   * Same direct write as injectTimestampHolder, with no null check, so a null value is stored as
   * is.
   */
  public static void injectArticleEventTracker(TenSecFragment instance,
      ArticleEventTracker articleEventTracker) {
    instance.articleEventTracker = articleEventTracker;
  }

  public static void injectItemDownloader(TenSecFragment instance, ItemDownloader itemDownloader) {
    instance.itemDownloader = itemDownloader;
  }
}
