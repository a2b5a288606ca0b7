/*
 * Builds ItemDownloader instances for Dagger from three providers of the services it needs. Each
 * get call asks every provider for its current instance and constructs a new downloader; whether
 * that downloader is shared depends on the scope the injection graph applies.
 */
package nl.bririlio.android.core.block.api2.model.item;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.core.block.api2.services.SearchService;
import nl.bririlio.android.core.block.api2.services.SectionService;

public final class ItemDownloader_Factory implements Factory<ItemDownloader> {
  private final Provider<ItemsService> itemsServiceProvider;

  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SectionService> sectionServiceProvider;

  public ItemDownloader_Factory(
      Provider<ItemsService> itemsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SectionService> sectionServiceProvider) {
    this.itemsServiceProvider = itemsServiceProvider;
    this.searchServiceProvider = searchServiceProvider;
    this.sectionServiceProvider = sectionServiceProvider;
  }

  /**
   * Providers are queried in constructor order: items, search, section.
   */
  @Override
  public ItemDownloader get() {
    return new ItemDownloader(
        itemsServiceProvider.get(), searchServiceProvider.get(), sectionServiceProvider.get());
  }

  /**
   * Static equivalent of the constructor, for callers wiring the graph.
   */
  public static ItemDownloader_Factory create(
      Provider<ItemsService> itemsServiceProvider,
      Provider<SearchService> searchServiceProvider,
      Provider<SectionService> sectionServiceProvider) {
    return new ItemDownloader_Factory(
        itemsServiceProvider, searchServiceProvider, sectionServiceProvider);
  }
}
