/*
 * Supplies a TagDao. get() fetches the AppDatabase from its provider and hands it to
 * DatabaseModule.providesTagDao, whose result is checked by checkNotNullFromProvides, so a null
 * throws.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.TagDao;

public final class DatabaseModule_ProvidesTagDaoFactory implements Factory<TagDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesTagDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TagDao get() {
    return providesTagDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesTagDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesTagDaoFactory(module, databaseProvider);
  }

  /**
   * This can call providesTagDao even though it is protected, because the factory sits in the
   * module's package.
   */
  public static TagDao providesTagDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesTagDao(database));
  }
}
