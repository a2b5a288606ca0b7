/*
 * Builds BffTogglePreferences for injection by passing the Context from contextProvider to
 * BaseInjectModule.provideBffTogglePreferences and rejecting a null result.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.settings.debug.BffTogglePreferences;

public final class BaseInjectModule_ProvideBffTogglePreferencesFactory
    implements Factory<BffTogglePreferences> {
  /**
   * Module instance that does the real construction; every get() call goes through it.
   */
  private final BaseInjectModule module;

  /**
   * Context source, queried again on each get() because this factory stores no Context.
   */
  private final Provider<Context> contextProvider;

  public BaseInjectModule_ProvideBffTogglePreferencesFactory(
      BaseInjectModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BffTogglePreferences get() {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // an injection site never gets null. No instance is kept here, so each call runs the module
    // method again.
    return Preconditions.checkNotNull(
        module.provideBffTogglePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BaseInjectModule_ProvideBffTogglePreferencesFactory create(
      BaseInjectModule module, Provider<Context> contextProvider) {
    return new BaseInjectModule_ProvideBffTogglePreferencesFactory(module, contextProvider);
  }

  /**
   * Applies the same null check as get(), but the caller passes the Context directly instead of a
   * Provider.
   */
  public static BffTogglePreferences proxyProvideBffTogglePreferences(
      BaseInjectModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBffTogglePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
