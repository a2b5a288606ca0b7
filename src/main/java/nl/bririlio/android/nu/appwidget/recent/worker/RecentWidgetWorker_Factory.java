/*
 * Builds RecentWidgetWorker for injection. It keeps one provider for each of the six constructor
 * arguments. get asks each provider for a value in constructor order and returns a new worker on
 * every call, so two calls never share a worker object. Whether the arguments are shared between
 * workers depends on the providers. The static create method only wraps the six providers into a
 * factory and does not call any of them.
 */
package nl.bririlio.android.nu.appwidget.recent.worker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public final class RecentWidgetWorker_Factory implements Factory<RecentWidgetWorker> {
  /**
   * Each provider is read on every get call, never at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ItemDownloader> itemDownloaderProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  public RecentWidgetWorker_Factory(
      Provider<Context> contextProvider,
      Provider<ItemDownloader> itemDownloaderProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.itemDownloaderProvider = itemDownloaderProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.sectionDaoWrapperProvider = sectionDaoWrapperProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
  }

  @Override
  public RecentWidgetWorker get() {
    // Arguments are passed in the order RecentWidgetWorker's constructor declares them: context,
    // downloader, article, item and section stores, then widget data. Reordering the providers
    // here would hand the wrong dependency to the worker's base class.
    return new RecentWidgetWorker(
        contextProvider.get(),
        itemDownloaderProvider.get(),
        articleRepositoryProvider.get(),
        itemRepositoryProvider.get(),
        sectionDaoWrapperProvider.get(),
        widgetDataRepositoryProvider.get());
  }

  /**
   * Same as the constructor. No provider is called until get is invoked.
   */
  public static RecentWidgetWorker_Factory create(
      Provider<Context> contextProvider,
      Provider<ItemDownloader> itemDownloaderProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    return new RecentWidgetWorker_Factory(
        contextProvider,
        itemDownloaderProvider,
        articleRepositoryProvider,
        itemRepositoryProvider,
        sectionDaoWrapperProvider,
        widgetDataRepositoryProvider);
  }
}
