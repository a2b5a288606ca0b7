/*
 * Supplies WidgetDataDao instances from DatabaseModule.providesWidgetDataDao, feeding it the
 * AppDatabase that the stored provider yields. No result is kept here, so every get() reaches the
 * module method and the database provider anew.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;
import nl.bririlio.android.nu.persistence.db.dao.WidgetDataDao;

public final class DatabaseModule_ProvidesWidgetDataDaoFactory implements Factory<WidgetDataDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public DatabaseModule_ProvidesWidgetDataDaoFactory(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WidgetDataDao get() {
    // A null return from the module becomes a NullPointerException with this message rather than
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.providesWidgetDataDao(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesWidgetDataDaoFactory create(
      DatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new DatabaseModule_ProvidesWidgetDataDaoFactory(module, databaseProvider);
  }

  public static WidgetDataDao proxyProvidesWidgetDataDao(
      DatabaseModule instance, AppDatabase database) {
    // Lets a caller that already has an AppDatabase skip the provider while keeping the null
    // check.
    return Preconditions.checkNotNull(
        instance.providesWidgetDataDao(database),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
