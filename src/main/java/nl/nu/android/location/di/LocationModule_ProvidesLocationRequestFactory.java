/*
 * Supplies a LocationRequest to Dagger by calling LocationModule's no-argument provider method.
 * get() and the static providesLocationRequest take the same path, and a null from the module
 * throws instead of being returned.
 */
package nl.nu.android.location.di;

import com.google.android.gms.location.LocationRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesLocationRequestFactory implements Factory<LocationRequest> {
  private final LocationModule module;

  public LocationModule_ProvidesLocationRequestFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    return providesLocationRequest(module);
  }

  public static LocationModule_ProvidesLocationRequestFactory create(LocationModule module) {
    return new LocationModule_ProvidesLocationRequestFactory(module);
  }

  public static LocationRequest providesLocationRequest(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocationRequest());
  }
}
