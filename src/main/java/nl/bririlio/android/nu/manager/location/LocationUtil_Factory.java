/*
 * Dagger factory for the LocationUtil class above: each get() call takes a Context, the legacy
 * LocationManager and the other package's LocationManager and LocationUtil from their four
 * providers and passes them to the injectable constructor. create() only stores the providers, so
 * no dependency is resolved until get() runs.
 */
package nl.bririlio.android.nu.manager.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

public final class LocationUtil_Factory implements Factory<LocationUtil> {
  private final Provider<Context> contextProvider;

  /**
   * The legacy manager, which LocationUtil uses for current fixes and the app opt-in.
   */
  private final Provider<LocationManager> legacyLocationManagerProvider;

  /**
   * Fully qualified because its simple name clashes with the imported legacy LocationManager; the
   * same holds for the utility below.
   */
  private final Provider<nl.nu.android.location.manager.LocationManager> locationManagerProvider;

  private final Provider<nl.nu.android.location.manager.LocationUtil> locationUtilProvider;

  public LocationUtil_Factory(Provider<Context> contextProvider,
      Provider<LocationManager> legacyLocationManagerProvider,
      Provider<nl.nu.android.location.manager.LocationManager> locationManagerProvider,
      Provider<nl.nu.android.location.manager.LocationUtil> locationUtilProvider) {
    this.contextProvider = contextProvider;
    this.legacyLocationManagerProvider = legacyLocationManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.locationUtilProvider = locationUtilProvider;
  }

  @Override
  public LocationUtil get() {
    return newInstance(contextProvider.get(), legacyLocationManagerProvider.get(), locationManagerProvider.get(), locationUtilProvider.get());
  }

  public static LocationUtil_Factory create(Provider<Context> contextProvider,
      Provider<LocationManager> legacyLocationManagerProvider,
      Provider<nl.nu.android.location.manager.LocationManager> locationManagerProvider,
      Provider<nl.nu.android.location.manager.LocationUtil> locationUtilProvider) {
    return new LocationUtil_Factory(contextProvider, legacyLocationManagerProvider, locationManagerProvider, locationUtilProvider);
  }

  /**
   * Calls the constructor directly for callers that hold all four dependencies.
   */
  public static LocationUtil newInstance(Context context, LocationManager legacyLocationManager,
      nl.nu.android.location.manager.LocationManager locationManager,
      nl.nu.android.location.manager.LocationUtil locationUtil) {
    return new LocationUtil(context, legacyLocationManager, locationManager, locationUtil);
  }
}
