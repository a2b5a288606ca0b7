/*
 * Supplies AppConfig by handing the Context from its provider to UtilModule.providesAppConfig,
 * which constructs a new AppConfig each time it is called. The factory keeps no instance, so
 * without caching elsewhere every get() yields a fresh object.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.config.AppConfig;

public final class UtilModule_ProvidesAppConfigFactory implements Factory<AppConfig> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesAppConfigFactory(
      UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppConfig get() {
    // Context is resolved only when AppConfig is requested. A null result throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesAppConfig(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesAppConfigFactory create(
      UtilModule module, Provider<Context> contextProvider) {
    return new UtilModule_ProvidesAppConfigFactory(module, contextProvider);
  }

  public static AppConfig proxyProvidesAppConfig(UtilModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesAppConfig(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
