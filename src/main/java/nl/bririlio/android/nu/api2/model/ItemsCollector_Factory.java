/*
 * Builds ItemsCollector instances for Dagger. It holds a Provider for each of the three
 * repositories, and on every get() it asks each provider for a value and passes them to the
 * constructor in the order articles, sections, items.
 */
package nl.bririlio.android.nu.api2.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.persistence.db.repository.SectionDaoWrapper;

public final class ItemsCollector_Factory implements Factory<ItemsCollector> {
  private final Provider<ArticleRepository> articleRepoProvider;

  private final Provider<SectionDaoWrapper> sectionRepoProvider;

  private final Provider<ItemRepository> itemRepoProvider;

  public ItemsCollector_Factory(Provider<ArticleRepository> articleRepoProvider,
      Provider<SectionDaoWrapper> sectionRepoProvider, Provider<ItemRepository> itemRepoProvider) {
    this.articleRepoProvider = articleRepoProvider;
    this.sectionRepoProvider = sectionRepoProvider;
    this.itemRepoProvider = itemRepoProvider;
  }

  @Override
  public ItemsCollector get() {
    // Each call resolves the providers again and constructs a new ItemsCollector.
    return newInstance(articleRepoProvider.get(), sectionRepoProvider.get(), itemRepoProvider.get());
  }

  public static ItemsCollector_Factory create(Provider<ArticleRepository> articleRepoProvider,
      Provider<SectionDaoWrapper> sectionRepoProvider, Provider<ItemRepository> itemRepoProvider) {
    return new ItemsCollector_Factory(articleRepoProvider, sectionRepoProvider, itemRepoProvider);
  }

  /**
   * Lets callers build one directly from ready repositories, without going through providers.
   */
  public static ItemsCollector newInstance(ArticleRepository articleRepo,
      SectionDaoWrapper sectionRepo, ItemRepository itemRepo) {
    return new ItemsCollector(articleRepo, sectionRepo, itemRepo);
  }
}
