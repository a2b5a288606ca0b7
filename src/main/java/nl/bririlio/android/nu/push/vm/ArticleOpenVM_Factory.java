/*
 * Builds ArticleOpenVM instances for dependency injection. It keeps one Provider for each
 * constructor argument, and every get() pulls an ItemsService and three DAOs from them and
 * constructs a new view model. Each call therefore returns a separate instance, whatever the
 * providers' scoping.
 */
package nl.bririlio.android.nu.push.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ItemsService;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;

public final class ArticleOpenVM_Factory implements Factory<ArticleOpenVM> {
  private final Provider<ItemsService> itemsServiceProvider;

  private final Provider<ArticleDao> articleDaoProvider;

  private final Provider<ItemDao> itemDaoProvider;

  private final Provider<SectionDao> sectionDaoProvider;

  public ArticleOpenVM_Factory(Provider<ItemsService> itemsServiceProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<SectionDao> sectionDaoProvider) {
    this.itemsServiceProvider = itemsServiceProvider;
    this.articleDaoProvider = articleDaoProvider;
    this.itemDaoProvider = itemDaoProvider;
    this.sectionDaoProvider = sectionDaoProvider;
  }

  @Override
  public ArticleOpenVM get() {
    // Arguments follow the constructor's order: service first, then the article, item and section
    // DAOs.
    return new ArticleOpenVM(itemsServiceProvider.get(), articleDaoProvider.get(), itemDaoProvider.get(), sectionDaoProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static ArticleOpenVM_Factory create(Provider<ItemsService> itemsServiceProvider,
      Provider<ArticleDao> articleDaoProvider, Provider<ItemDao> itemDaoProvider,
      Provider<SectionDao> sectionDaoProvider) {
    return new ArticleOpenVM_Factory(itemsServiceProvider, articleDaoProvider, itemDaoProvider, sectionDaoProvider);
  }
}
