/*
 * Supplies the LastReadDao that the read-state manager wraps. get() fetches the AppDatabase from
 * its provider and calls DatabaseModule.providesLastReadDao, with checkNotNullFromProvides making
 * a null result throw.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.LastReadDao;

public final class DatabaseModule_ProvidesLastReadDaoFactory implements Factory<LastReadDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesLastReadDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LastReadDao get() {
    // Unlike the other DAO bindings, this one is @Singleton in the module, so the component caches
    // the first result and later requests return that same DAO.
    return providesLastReadDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesLastReadDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesLastReadDaoFactory(module, databaseProvider);
  }

  public static LastReadDao providesLastReadDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesLastReadDao(database));
  }
}
