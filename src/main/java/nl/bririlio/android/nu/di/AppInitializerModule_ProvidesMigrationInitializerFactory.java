/*
 * Assembles the migration Initializer from four dependencies: a Context, SharedPreferences, a
 * Migration and a MigrationInfoFactory. Each get() call pulls one value from every provider in
 * that order and passes them by position to the module's providesMigrationInitializer, whose
 * result is null-checked. create mirrors the constructor, so the factory can be built from the
 * module and its four providers.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.initializer.Initializer;
import nl.bririlio.android.nu.migration.Migration;
import nl.bririlio.android.nu.migration.MigrationInfoFactory;

public final class AppInitializerModule_ProvidesMigrationInitializerFactory implements Factory<Initializer> {
  private final AppInitializerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Held as a provider like the others, so no Migration is requested until get() runs.
   */
  private final Provider<Migration> migrationProvider;

  private final Provider<MigrationInfoFactory> migrationInfoFactoryProvider;

  public AppInitializerModule_ProvidesMigrationInitializerFactory(AppInitializerModule module,
      Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Migration> migrationProvider,
      Provider<MigrationInfoFactory> migrationInfoFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.migrationProvider = migrationProvider;
    this.migrationInfoFactoryProvider = migrationInfoFactoryProvider;
  }

  @Override
  public Initializer get() {
    // Arguments are matched by position. All four types are distinct, so a wrong order here would
    // fail to compile rather than pass the wrong object.
    return providesMigrationInitializer(module, contextProvider.get(), sharedPreferencesProvider.get(), migrationProvider.get(), migrationInfoFactoryProvider.get());
  }

  public static AppInitializerModule_ProvidesMigrationInitializerFactory create(
      AppInitializerModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Migration> migrationProvider,
      Provider<MigrationInfoFactory> migrationInfoFactoryProvider) {
    return new AppInitializerModule_ProvidesMigrationInitializerFactory(module, contextProvider, sharedPreferencesProvider, migrationProvider, migrationInfoFactoryProvider);
  }

  public static Initializer providesMigrationInitializer(AppInitializerModule instance,
      Context context, SharedPreferences sharedPreferences, Migration migration,
      MigrationInfoFactory migrationInfoFactory) {
    // Throws a NullPointerException if the module returns null for the initializer.
    return Preconditions.checkNotNullFromProvides(instance.providesMigrationInitializer(context, sharedPreferences, migration, migrationInfoFactory));
  }
}
