/*
 * Produces SharedPreferences by passing a Context from its provider to the module. The module
 * instance is held directly, but the Context is looked up again on every call.
 */
package nl.nu.android.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SharedPreferencesModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_ProvidesSharedPreferencesFactory(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched at call time rather than in the constructor, so the factory can be
    // built before a Context is available.
    return providesSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_ProvidesSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences providesSharedPreferences(SharedPreferencesModule instance,
      Context context) {
    // A null from the module raises a NullPointerException here instead of handing null
    // preferences to the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferences(context));
  }
}
