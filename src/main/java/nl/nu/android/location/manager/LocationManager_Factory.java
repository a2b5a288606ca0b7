/*
 * Builds LocationManager objects for Dagger from five dependencies: Context,
 * FusedLocationProviderClient, LocationRequest, LocationRepository and LocationUtil. Each
 * dependency is held as a provider and resolved only when get() runs, so creating this factory
 * does not touch the dependencies themselves. get() resolves all five in a fixed order and passes
 * them to newInstance, which calls the LocationManager constructor by position.
 */
package nl.nu.android.location.manager;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  private final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationUtil> locationUtilProvider;

  public LocationManager_Factory(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    this.contextProvider = contextProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  @Override
  public LocationManager get() {
    // The providers are queried left to right, so if one throws, the ones after it are never
    // queried. The arguments must stay in the constructor's parameter order.
    return newInstance(contextProvider.get(), locationProviderClientProvider.get(), locationRequestProvider.get(), locationRepositoryProvider.get(), locationUtilProvider.get());
  }

  public static LocationManager_Factory create(Provider<Context> contextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationUtil> locationUtilProvider) {
    return new LocationManager_Factory(contextProvider, locationProviderClientProvider, locationRequestProvider, locationRepositoryProvider, locationUtilProvider);
  }

  /**
   * Static entry point for callers holding ready values, with arguments in the same order as
   * LocationManager's constructor.
   */
  public static LocationManager newInstance(Context context,
      FusedLocationProviderClient locationProviderClient, LocationRequest locationRequest,
      LocationRepository locationRepository, LocationUtil locationUtil) {
    return new LocationManager(context, locationProviderClient, locationRequest, locationRepository, locationUtil);
  }
}
