/*
 * Supplies a LocationLifecycle for injection by passing the LocationManager from its provider to
 * UtilModule.providesLocationLifecycle. The constructor and create only keep references, and the
 * manager is fetched on each get(). The static proxy takes a manager that is already built.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.manager.location.LocationLifecycle;

public final class UtilModule_ProvidesLocationLifecycleFactory
    implements Factory<LocationLifecycle> {
  private final UtilModule module;

  private final Provider<LocationManager> locationManagerProvider;

  public UtilModule_ProvidesLocationLifecycleFactory(
      UtilModule module, Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationLifecycle get() {
    // The LocationManager is resolved at call time, so its provider decides whether the same
    // instance is reused. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesLocationLifecycle(locationManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UtilModule_ProvidesLocationLifecycleFactory create(
      UtilModule module, Provider<LocationManager> locationManagerProvider) {
    return new UtilModule_ProvidesLocationLifecycleFactory(module, locationManagerProvider);
  }

  /** Proxies {@link UtilModule#providesLocationLifecycle}. */
  public static LocationLifecycle proxyProvidesLocationLifecycle(
      UtilModule instance, LocationManager locationManager) {
    return Preconditions.checkNotNull(
        instance.providesLocationLifecycle(locationManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
