/*
 * Produces the UserDao binding by passing the AppDatabase from its provider to
 * DatabaseModule.providesUserDao. The factory stores only the module and the provider and caches
 * nothing, so each get() calls the module method again.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.UserDao;

public final class DatabaseModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesUserDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The database is fetched from its provider only at this call. A null DAO throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesUserDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesUserDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesUserDaoFactory(module, databaseProvider);
  }

  /**
   * Applies the same null check for callers that already hold the database.
   */
  public static UserDao proxyProvidesUserDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesUserDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
