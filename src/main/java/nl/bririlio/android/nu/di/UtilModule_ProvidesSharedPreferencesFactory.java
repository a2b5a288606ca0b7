/*
 * Resolves a Context on each get() call and returns the SharedPreferences that
 * UtilModule.providesSharedPreferences opens from it, rejecting a null result.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UtilModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesSharedPreferencesFactory(UtilModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module instance is passed in rather than created, so the factory uses whichever
    // UtilModule it was constructed with.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static UtilModule_ProvidesSharedPreferencesFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(UtilModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
