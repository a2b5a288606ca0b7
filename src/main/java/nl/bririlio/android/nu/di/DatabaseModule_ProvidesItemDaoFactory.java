/*
 * Supplies an ItemDao. It gets the AppDatabase from its provider, passes it to
 * DatabaseModule.providesItemDao, and checks the returned DAO with checkNotNullFromProvides, so a
 * null throws.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;

public final class DatabaseModule_ProvidesItemDaoFactory implements Factory<ItemDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesItemDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemDao get() {
    return providesItemDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesItemDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesItemDaoFactory(module, databaseProvider);
  }

  /**
   * This method is static, so code holding a module and a database can get the DAO without a
   * factory instance. providesItemDao is protected in the module but reachable here because both
   * classes share a package.
   */
  public static ItemDao providesItemDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesItemDao(database));
  }
}
