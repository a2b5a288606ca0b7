/*
 * Resolves AppDatabase through databaseProvider and passes it to
 * DatabaseModule.providesBookmarkDao to get the BookmarkDao, failing with NullPointerException if
 * that returns null. The same DAO type is what DatabaseModule.bookmarkManager takes as input.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.BookmarkDao;

public final class DatabaseModule_ProvidesBookmarkDaoFactory implements Factory<BookmarkDao> {
  private final DatabaseModule module;

  /**
   * Source of the database from which each get() reads the DAO.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesBookmarkDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookmarkDao get() {
    // The check guarantees a non-null DAO for consumers such as the bookmark manager binding.
    return Preconditions.checkNotNull(
        module.providesBookmarkDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesBookmarkDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesBookmarkDaoFactory(module, databaseProvider);
  }

  /**
   * Direct call with a database supplied by the caller; null is still rejected.
   */
  public static BookmarkDao proxyProvidesBookmarkDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesBookmarkDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
