/*
 * Supplies the AppDatabase. It takes a Context from its provider and calls
 * DatabaseModule.providesDatabase, which builds the Room database; a null result throws through
 * checkNotNullFromProvides.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;

public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Each call here builds a fresh Room database. The @Singleton on providesDatabase has Dagger's
    // component cache the first result, so this get() is meant to run once per component.
    return providesDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  public static AppDatabase providesDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }
}
