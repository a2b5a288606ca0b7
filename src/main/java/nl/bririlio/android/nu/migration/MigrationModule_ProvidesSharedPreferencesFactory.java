/*
 * Adapts the module method that supplies SharedPreferences to Dagger's Factory interface: get()
 * resolves a Context and delegates to the MigrationModule instance stored at construction.
 */
package nl.bririlio.android.nu.migration;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MigrationModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final MigrationModule module;

  private final Provider<Context> contextProvider;

  public MigrationModule_ProvidesSharedPreferencesFactory(MigrationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static MigrationModule_ProvidesSharedPreferencesFactory create(
      MigrationModule module, Provider<Context> contextProvider) {
    return new MigrationModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a missing preferences
   * object fails here at injection time instead of later in whichever class consumes it.
   */
  public static SharedPreferences providesSharedPreferences(MigrationModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.providesSharedPreferences(context));
  }
}
