/*
 * Supplies ViewModelFactory instances to Dagger by holding one javax.inject Provider for each
 * ViewModelFactory constructor argument and resolving them only when an instance is requested. The
 * static create method and the constructor just store the twenty-two providers, so building this
 * factory resolves no dependency. get calls every provider once and passes the results, in the
 * exact order of ViewModelFactory's constructor, into a new ViewModelFactory. get keeps no
 * instance of its own and builds a new ViewModelFactory on every call.
 */
package nl.bririlio.android.nu.models;

import android.content.Context;

import com.fenravo.android.core.performance.TraceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.model.block.BlockDownloader;
import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.core.block.manager.BookmarkManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.PreferencesManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.tag.TagItemDownloader;

/**
 * The provider fields match ViewModelFactory's constructor parameters one for one. Adding a
 * dependency there means adding a provider field here, a parameter to both this constructor and
 * create, and a get argument at the same position.
 */
public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
  /**
   * Providers are kept unresolved so that creating this factory does not force any dependency to
   * be built. Each provider is resolved only inside get.
   */
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private final Provider<ItemDownloader> itemDownloaderProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  private final Provider<NUApplicationConfigurationModel> configurationModelProvider;

  private final Provider<Context> contextProvider;

  private final Provider<BlockDownloader> blockDownloaderProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<TagItemDownloader> tagItemDownloaderProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<TagsManager> tagsManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<FeatureStateManager> featureStateManagerProvider;

  private final Provider<TraceManager> traceManagerProvider;

  private final Provider<NUAbTestManager> nuAbTestManagerProvider;

  private final Provider<SlideshowEventTracker> slideshowEventTrackerProvider;

  private final Provider<PageTracker> pageTrackerProvider;

  private final Provider<NavigationTracker> navigationTrackerProvider;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  /**
   * Stores the providers without calling them or checking them for null. A null provider would
   * only fail, with a NullPointerException, when get dereferences it.
   */
  public ViewModelFactory_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<ItemDownloader> itemDownloaderProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<NUApplicationConfigurationModel> configurationModelProvider,
      Provider<Context> contextProvider, Provider<BlockDownloader> blockDownloaderProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<TagItemDownloader> tagItemDownloaderProvider, Provider<TagDao> tagDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<TagsManager> tagsManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<NUAbTestManager> nuAbTestManagerProvider,
      Provider<SlideshowEventTracker> slideshowEventTrackerProvider,
      Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.sectionDaoWrapperProvider = sectionDaoWrapperProvider;
    this.itemDownloaderProvider = itemDownloaderProvider;
    this.locationUtilProvider = locationUtilProvider;
    this.configurationModelProvider = configurationModelProvider;
    this.contextProvider = contextProvider;
    this.blockDownloaderProvider = blockDownloaderProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.tagItemDownloaderProvider = tagItemDownloaderProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.tagsManagerProvider = tagsManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.featureStateManagerProvider = featureStateManagerProvider;
    this.traceManagerProvider = traceManagerProvider;
    this.nuAbTestManagerProvider = nuAbTestManagerProvider;
    this.slideshowEventTrackerProvider = slideshowEventTrackerProvider;
    this.pageTrackerProvider = pageTrackerProvider;
    this.navigationTrackerProvider = navigationTrackerProvider;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  /**
   * Calls each provider's get exactly once per invocation, left to right in argument order as Java
   * evaluates arguments. A provider that creates new objects therefore yields fresh ones for every
   * ViewModelFactory built here.
   */
  @Override
  public ViewModelFactory get() {
    // itemRepository is passed eighth, right after blockDownloader, because that is its position
    // in ViewModelFactory's constructor, even though ViewModelFactory declares that field later.
    // Arguments here follow the constructor's parameter order, not the field order.
    return new ViewModelFactory(articleRepositoryProvider.get(), sectionDaoWrapperProvider.get(), itemDownloaderProvider.get(), locationUtilProvider.get(), configurationModelProvider.get(), contextProvider.get(), blockDownloaderProvider.get(), itemRepositoryProvider.get(), tagItemDownloaderProvider.get(), tagDaoProvider.get(), bookmarkDaoProvider.get(), tagsManagerProvider.get(), appConfigProvider.get(), bookmarkManagerProvider.get(), featureStateManagerProvider.get(), traceManagerProvider.get(), nuAbTestManagerProvider.get(), slideshowEventTrackerProvider.get(), pageTrackerProvider.get(), navigationTrackerProvider.get(), articleEventTrackerProvider.get(), preferencesManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same twenty-two providers in
   * the same order and returns a new factory on each call, adding no caching and no checks.
   */
  public static ViewModelFactory_Factory create(
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<ItemDownloader> itemDownloaderProvider,
      Provider<LocationUtil> locationUtilProvider,
      Provider<NUApplicationConfigurationModel> configurationModelProvider,
      Provider<Context> contextProvider, Provider<BlockDownloader> blockDownloaderProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<TagItemDownloader> tagItemDownloaderProvider, Provider<TagDao> tagDaoProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<TagsManager> tagsManagerProvider,
      Provider<AppConfig> appConfigProvider, Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<FeatureStateManager> featureStateManagerProvider,
      Provider<TraceManager> traceManagerProvider,
      Provider<NUAbTestManager> nuAbTestManagerProvider,
      Provider<SlideshowEventTracker> slideshowEventTrackerProvider,
      Provider<PageTracker> pageTrackerProvider,
      Provider<NavigationTracker> navigationTrackerProvider,
      Provider<ArticleEventTracker> articleEventTrackerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ViewModelFactory_Factory(articleRepositoryProvider, sectionDaoWrapperProvider, itemDownloaderProvider, locationUtilProvider, configurationModelProvider, contextProvider, blockDownloaderProvider, itemRepositoryProvider, tagItemDownloaderProvider, tagDaoProvider, bookmarkDaoProvider, tagsManagerProvider, appConfigProvider, bookmarkManagerProvider, featureStateManagerProvider, traceManagerProvider, nuAbTestManagerProvider, slideshowEventTrackerProvider, pageTrackerProvider, navigationTrackerProvider, articleEventTrackerProvider, preferencesManagerProvider);
  }
}
