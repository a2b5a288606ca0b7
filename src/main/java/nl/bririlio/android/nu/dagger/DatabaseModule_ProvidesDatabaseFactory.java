/*
 * Supplies AppDatabase by passing the Context from contextProvider to
 * DatabaseModule.providesDatabase, which builds the Room database with its migration chain. A null
 * result throws NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.persistence.db.AppDatabase;

public final class DatabaseModule_ProvidesDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  /**
   * Provides the Context that Room's databaseBuilder receives inside the module method.
   */
  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvidesDatabaseFactory(
      DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This factory caches nothing, so every get() calls providesDatabase and runs the Room builder
    // again.
    return Preconditions.checkNotNull(
        module.providesDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvidesDatabaseFactory create(
      DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  /**
   * Builds from an explicit Context without a Provider, under the same null rule.
   */
  public static AppDatabase proxyProvidesDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesDatabase(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
