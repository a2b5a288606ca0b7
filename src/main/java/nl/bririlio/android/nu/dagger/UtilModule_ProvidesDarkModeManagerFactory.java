package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.darktheme.DarkThemeManager;

/**
 * Each get() calls providesDarkModeManager, which constructs a new DarkThemeManager; this factory
 * keeps no instance itself.
 */
public final class UtilModule_ProvidesDarkModeManagerFactory implements Factory<DarkThemeManager> {
  private final UtilModule module;

  public UtilModule_ProvidesDarkModeManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public DarkThemeManager get() {
    return Preconditions.checkNotNull(
        module.providesDarkModeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesDarkModeManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesDarkModeManagerFactory(module);
  }

  /**
   * Static form for callers that hold the module; same null check.
   */
  public static DarkThemeManager proxyProvidesDarkModeManager(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesDarkModeManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
