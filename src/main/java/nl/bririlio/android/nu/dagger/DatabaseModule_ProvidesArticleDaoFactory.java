/*
 * Returns the ArticleDao by taking AppDatabase from databaseProvider and calling
 * DatabaseModule.providesArticleDao, which asks the database for articleDao(). A null result
 * raises NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ArticleDao;

public final class DatabaseModule_ProvidesArticleDaoFactory implements Factory<ArticleDao> {
  private final DatabaseModule module;

  /**
   * Resolving this runs the database binding, whose Room builder is in
   * DatabaseModule.providesDatabase.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesArticleDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ArticleDao get() {
    // Nothing is stored, so each get() repeats the database lookup and the articleDao() call.
    return Preconditions.checkNotNull(
        module.providesArticleDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesArticleDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesArticleDaoFactory(module, databaseProvider);
  }

  /**
   * Takes a database that is already built and applies the same null check.
   */
  public static ArticleDao proxyProvidesArticleDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesArticleDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
