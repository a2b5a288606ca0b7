package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.manager.location.LocationUtil;

/**
 * Supplies LocationUtil from UtilModule. It has no dependencies beyond the module itself.
 */
public final class UtilModule_ProvidesLocationUtilFactory implements Factory<LocationUtil> {
  private final UtilModule module;

  public UtilModule_ProvidesLocationUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public LocationUtil get() {
    // Calls the module on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesLocationUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLocationUtilFactory create(UtilModule module) {
    return new UtilModule_ProvidesLocationUtilFactory(module);
  }

  /** Proxies {@link UtilModule#providesLocationUtil}. */
  public static LocationUtil proxyProvidesLocationUtil(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLocationUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
