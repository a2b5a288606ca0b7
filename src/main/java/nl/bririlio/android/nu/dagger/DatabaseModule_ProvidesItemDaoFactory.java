/*
 * Gets the ItemDao by resolving AppDatabase and calling DatabaseModule.providesItemDao, which
 * returns database.itemDao(). A null result is rejected with NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.ItemDao;

public final class DatabaseModule_ProvidesItemDaoFactory implements Factory<ItemDao> {
  private final DatabaseModule module;

  /**
   * Supplies the database again on each get(); no database or DAO is held here.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesItemDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemDao get() {
    // providesItemDao is protected in DatabaseModule, and this factory is in the same package,
    // which is what allows this call.
    return Preconditions.checkNotNull(
        module.providesItemDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesItemDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesItemDaoFactory(module, databaseProvider);
  }

  /**
   * Same null rule, but with an explicit database instead of a Provider.
   */
  public static ItemDao proxyProvidesItemDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesItemDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
