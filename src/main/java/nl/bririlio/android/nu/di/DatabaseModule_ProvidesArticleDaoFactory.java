/*
 * Supplies an ArticleDao. It fetches the AppDatabase from its provider and asks
 * DatabaseModule.providesArticleDao for the DAO, with checkNotNullFromProvides turning a null into
 * an immediate exception.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;

public final class DatabaseModule_ProvidesArticleDaoFactory implements Factory<ArticleDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesArticleDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArticleDao get() {
    // The database provider is consulted on each call. Since the database binding is
    // singleton-scoped, repeated calls reach the same database and differ only in what its
    // articleDao() returns.
    return providesArticleDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesArticleDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesArticleDaoFactory(module, databaseProvider);
  }

  public static ArticleDao providesArticleDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesArticleDao(database));
  }
}
