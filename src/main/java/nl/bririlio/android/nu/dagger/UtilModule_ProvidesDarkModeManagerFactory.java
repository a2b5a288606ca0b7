/*
 * Provides the DarkThemeManager binding: each get() pulls a Context from the provider and passes
 * it to UtilModule.providesDarkModeManager, which builds a new DarkThemeManager from it. The
 * factory holds only the module and the context provider.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.darktheme.DarkThemeManager;

public final class UtilModule_ProvidesDarkModeManagerFactory implements Factory<DarkThemeManager> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvidesDarkModeManagerFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DarkThemeManager get() {
    // Nothing is cached, so repeated calls construct separate managers. A null value throws
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesDarkModeManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesDarkModeManagerFactory create(UtilModule module,
      Provider<Context> contextProvider) {
    return new UtilModule_ProvidesDarkModeManagerFactory(module, contextProvider);
  }

  /**
   * Static variant that takes the Context directly and keeps the same null check.
   */
  public static DarkThemeManager proxyProvidesDarkModeManager(UtilModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesDarkModeManager(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
