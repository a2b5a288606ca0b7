/*
 * Turns the AppDatabase from databaseProvider into a LastReadDao via
 * DatabaseModule.providesLastReadDao, throwing NullPointerException if null comes back. This DAO
 * type is the input of DatabaseModule.articleReadStateManager.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;

public final class DatabaseModule_ProvidesLastReadDaoFactory implements Factory<LastReadDao> {
  private final DatabaseModule module;

  /**
   * Queried on each get(), so the database binding is resolved every time.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesLastReadDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastReadDao get() {
    // Because nothing is cached, the database lookup and lastReadDao() run on every call.
    return Preconditions.checkNotNull(
        module.providesLastReadDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesLastReadDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesLastReadDaoFactory(module, databaseProvider);
  }

  /**
   * Uses a database supplied by the caller and keeps the non-null rule.
   */
  public static LastReadDao proxyProvidesLastReadDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesLastReadDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
