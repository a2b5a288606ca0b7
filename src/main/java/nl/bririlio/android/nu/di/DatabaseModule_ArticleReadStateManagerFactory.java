/*
 * Supplies an ArticleReadStateManager. get() takes a LastReadDao from its provider and calls the
 * module's articleReadStateManager method, which constructs a new implementation around that DAO.
 * checkNotNullFromProvides makes a null result throw at provision time.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;

public final class DatabaseModule_ArticleReadStateManagerFactory implements Factory<ArticleReadStateManager> {
  private final DatabaseModule module;

  private final Provider<LastReadDao> lastReadDaoProvider;

  public DatabaseModule_ArticleReadStateManagerFactory(DatabaseModule module,
      Provider<LastReadDao> lastReadDaoProvider) {
    this.module = module;
    this.lastReadDaoProvider = lastReadDaoProvider;
  }

  @Override
  public ArticleReadStateManager get() {
    // Each call builds a new manager, because the module binding is unscoped. The DAO it wraps
    // comes from the @Singleton LastReadDao binding in DatabaseModule.
    return articleReadStateManager(module, lastReadDaoProvider.get());
  }

  public static DatabaseModule_ArticleReadStateManagerFactory create(DatabaseModule module,
      Provider<LastReadDao> lastReadDaoProvider) {
    return new DatabaseModule_ArticleReadStateManagerFactory(module, lastReadDaoProvider);
  }

  public static ArticleReadStateManager articleReadStateManager(DatabaseModule instance,
      LastReadDao lastReadDao) {
    return Preconditions.checkNotNullFromProvides(instance.articleReadStateManager(lastReadDao));
  }
}
