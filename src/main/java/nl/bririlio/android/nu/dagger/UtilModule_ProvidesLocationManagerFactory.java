package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

/**
 * Supplies LocationManager from UtilModule. It needs no other dependency, so only the module is
 * held.
 */
public final class UtilModule_ProvidesLocationManagerFactory implements Factory<LocationManager> {
  private final UtilModule module;

  public UtilModule_ProvidesLocationManagerFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    // Calls the module on every get(). A null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLocationManagerFactory create(UtilModule module) {
    return new UtilModule_ProvidesLocationManagerFactory(module);
  }

  /** Proxies {@link UtilModule#providesLocationManager}. */
  public static LocationManager proxyProvidesLocationManager(UtilModule instance) {
    return Preconditions.checkNotNull(
        instance.providesLocationManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
