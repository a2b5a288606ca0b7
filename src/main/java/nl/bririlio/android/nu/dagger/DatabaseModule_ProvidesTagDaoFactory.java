/*
 * Gets the TagDao by resolving AppDatabase and passing it to DatabaseModule.providesTagDao, which
 * returns database.tagDao(). A null result raises NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;

public final class DatabaseModule_ProvidesTagDaoFactory implements Factory<TagDao> {
  private final DatabaseModule module;

  /**
   * Queried once per get(), so every call resolves the database binding again.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesTagDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagDao get() {
    // providesTagDao is protected in DatabaseModule. This factory can call it only because it is
    // in the same package.
    return Preconditions.checkNotNull(
        module.providesTagDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesTagDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesTagDaoFactory(module, databaseProvider);
  }

  /**
   * Uses a database supplied by the caller and still rejects a null DAO.
   */
  public static TagDao proxyProvidesTagDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesTagDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
