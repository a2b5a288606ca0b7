/*
 * Builds LocationLifecycle objects for Dagger, each wrapping the LocationManager that the provider
 * returns at the moment get() is called.
 */
package nl.nu.android.location.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLifecycle_Factory implements Factory<LocationLifecycle> {
  private final Provider<LocationManager> locationManagerProvider;

  public LocationLifecycle_Factory(Provider<LocationManager> locationManagerProvider) {
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public LocationLifecycle get() {
    return newInstance(locationManagerProvider.get());
  }

  public static LocationLifecycle_Factory create(
      Provider<LocationManager> locationManagerProvider) {
    return new LocationLifecycle_Factory(locationManagerProvider);
  }

  /**
   * Lets a caller that already holds a LocationManager build a LocationLifecycle without going
   * through a provider.
   */
  public static LocationLifecycle newInstance(LocationManager locationManager) {
    return new LocationLifecycle(locationManager);
  }
}
