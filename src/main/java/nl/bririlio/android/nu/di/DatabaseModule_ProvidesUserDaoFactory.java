/*
 * Supplies a UserDao. It fetches the AppDatabase from its provider and calls
 * DatabaseModule.providesUserDao, with checkNotNullFromProvides making a null result fail
 * immediately.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.UserDao;

public final class DatabaseModule_ProvidesUserDaoFactory implements Factory<UserDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesUserDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    // The binding is unscoped, so each injection of UserDao passes through here and reads the
    // database from its provider again.
    return providesUserDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesUserDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesUserDaoFactory(module, databaseProvider);
  }

  public static UserDao providesUserDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesUserDao(database));
  }
}
