package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.update.AppUpdateUtil;

/**
 * Supplies AppUpdateUtil from UtilModule. It needs only the module instance.
 */
public final class UtilModule_ProvidesUpdateUtilFactory implements Factory<AppUpdateUtil> {
  private final UtilModule module;

  public UtilModule_ProvidesUpdateUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public AppUpdateUtil get() {
    // Calls the module on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesUpdateUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesUpdateUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidesUpdateUtilFactory(module);
  }

  /** Proxies {@link UtilModule#providesUpdateUtil}. */
  public static AppUpdateUtil proxyProvidesUpdateUtil(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesUpdateUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
