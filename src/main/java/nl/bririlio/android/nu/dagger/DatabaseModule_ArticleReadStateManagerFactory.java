/*
 * Supplies ArticleReadStateManager by first getting a LastReadDao from lastReadDaoProvider and
 * passing it to DatabaseModule.articleReadStateManager, which wraps it in an
 * ArticleReadStateManagerImpl. A null from the module becomes a NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;

public final class DatabaseModule_ArticleReadStateManagerFactory
    implements Factory<ArticleReadStateManager> {
  private final DatabaseModule module;

  /**
   * Resolved on each get(). In the module, this DAO comes from the database binding.
   */
  private final Provider<LastReadDao> lastReadDaoProvider;

  public DatabaseModule_ArticleReadStateManagerFactory(
      DatabaseModule module, Provider<LastReadDao> lastReadDaoProvider) {
    this.module = module;
    this.lastReadDaoProvider = lastReadDaoProvider;
  }

  @Override
  public ArticleReadStateManager get() {
    // Each call makes a fresh ArticleReadStateManagerImpl, because the module method uses new and
    // this factory keeps nothing.
    return Preconditions.checkNotNull(
        module.articleReadStateManager(lastReadDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ArticleReadStateManagerFactory create(
      DatabaseModule module, Provider<LastReadDao> lastReadDaoProvider) {
    return new DatabaseModule_ArticleReadStateManagerFactory(module, lastReadDaoProvider);
  }

  /**
   * The caller supplies the DAO directly; the same null rule applies.
   */
  public static ArticleReadStateManager proxyArticleReadStateManager(
      DatabaseModule instance, LastReadDao lastReadDao) {
    return Preconditions.checkNotNull(
        instance.articleReadStateManager(lastReadDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
