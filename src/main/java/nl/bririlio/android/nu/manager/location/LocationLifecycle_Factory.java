/*
 * Builds LocationLifecycle objects for dependency injection. create wraps a LocationManager
 * provider, and each get call asks that provider for a manager and passes it to a new
 * LocationLifecycle.
 */
package nl.bririlio.android.nu.manager.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

public final class LocationLifecycle_Factory implements Factory<LocationLifecycle> {
  private final Provider<LocationManager> locationManagerProvider;

  public LocationLifecycle_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationLifecycle get() {
    // The factory keeps no cached instance, so every call builds a new object.
    return new LocationLifecycle(locationManagerProvider.get());
  }

  public static LocationLifecycle_Factory create(Provider<LocationManager> locationManagerProvider) {
    return new LocationLifecycle_Factory(locationManagerProvider);
  }
}
