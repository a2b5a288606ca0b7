/*
 * Produces the SectionDao by resolving AppDatabase from databaseProvider and calling
 * DatabaseModule.providesSectionDao, which returns database.sectionDao(). A null result is turned
 * into a NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.SectionDao;

public final class DatabaseModule_ProvidesSectionDaoFactory implements Factory<SectionDao> {
  private final DatabaseModule module;

  /**
   * Source of the database on each get(); no database reference is kept between calls.
   */
  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesSectionDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SectionDao get() {
    // The database is resolved first as the argument, and then the module reads the DAO from it
    // and checkNotNull verifies it.
    return Preconditions.checkNotNull(
        module.providesSectionDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesSectionDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesSectionDaoFactory(module, databaseProvider);
  }

  /**
   * Skips the Provider by taking the database directly, with the same null check.
   */
  public static SectionDao proxyProvidesSectionDao(DatabaseModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(
        instance.providesSectionDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
