/*
 * Supplies a SectionDao. It pulls the AppDatabase from its provider and calls
 * DatabaseModule.providesSectionDao; checkNotNullFromProvides turns a null DAO into an exception
 * at the point of provision.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;

public final class DatabaseModule_ProvidesSectionDaoFactory implements Factory<SectionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesSectionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SectionDao get() {
    // The section binding is unscoped, so every injection runs this method and asks the singleton
    // database for its section DAO again.
    return providesSectionDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidesSectionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesSectionDaoFactory(module, databaseProvider);
  }

  public static SectionDao providesSectionDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesSectionDao(database));
  }
}
