/*
 * Supplies SharedPreferences by resolving a Context from its provider and passing it to
 * UtilModule.providesSharedPreferences. The constructor and create only store the module and the
 * provider, and the Context is fetched when get() runs. The static proxy accepts a Context
 * directly.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_ProvidesSharedPreferencesFactory
    implements Factory<SharedPreferences> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesSharedPreferencesFactory(
      UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested on each get(). A null SharedPreferences from the module throws
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesSharedPreferencesFactory create(
      UtilModule module, Provider<Context> contextProvider) {
    return new UtilModule_ProvidesSharedPreferencesFactory(module, contextProvider);
  }

  /** Proxies {@link UtilModule#providesSharedPreferences}. */
  public static SharedPreferences proxyProvidesSharedPreferences(
      UtilModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesSharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
