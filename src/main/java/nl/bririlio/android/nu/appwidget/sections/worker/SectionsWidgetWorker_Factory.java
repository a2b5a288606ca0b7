/*
 * Builds SectionsWidgetWorker instances for dependency injection from six providers, one per
 * constructor argument. get() asks every provider for a value on each call, so each call returns a
 * new worker. Whether its dependencies are shared depends on the providers' scopes. The static
 * create method takes the same providers as the constructor and can be used instead of it.
 */
package nl.bririlio.android.nu.appwidget.sections.worker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.model.item.ItemDownloader;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;
import nl.bririlio.android.nu.persistence.db.repository.WidgetDataRepository;

public final class SectionsWidgetWorker_Factory implements Factory<SectionsWidgetWorker> {
  /**
   * The providers themselves are kept, not their values, so nothing is resolved until get() is
   * called.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ItemDownloader> itemDownloaderProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<SectionDaoWrapper> sectionDaoWrapperProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  public SectionsWidgetWorker_Factory(Provider<Context> contextProvider,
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
  public SectionsWidgetWorker get() {
    // The argument order must match the SectionsWidgetWorker constructor: context, downloader, the
    // article, item and section stores, then the widget data repository.
    return new SectionsWidgetWorker(contextProvider.get(), itemDownloaderProvider.get(), articleRepositoryProvider.get(), itemRepositoryProvider.get(), sectionDaoWrapperProvider.get(), widgetDataRepositoryProvider.get());
  }

  public static SectionsWidgetWorker_Factory create(Provider<Context> contextProvider,
      Provider<ItemDownloader> itemDownloaderProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ItemRepository> itemRepositoryProvider,
      Provider<SectionDaoWrapper> sectionDaoWrapperProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    // Only wraps the constructor; no provider is called here.
    return new SectionsWidgetWorker_Factory(contextProvider, itemDownloaderProvider, articleRepositoryProvider, itemRepositoryProvider, sectionDaoWrapperProvider, widgetDataRepositoryProvider);
  }
}
