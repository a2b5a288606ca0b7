/*
 * Fills the LocationUtil field of a LocationHelper after construction. injectMembers takes one
 * instance from the stored provider on each call and hands it to the static injectLocationUtil,
 * which assigns the field directly.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.location.LocationUtil;

public final class LocationHelper_MembersInjector implements MembersInjector<LocationHelper> {
  private final Provider<LocationUtil> locationUtilProvider;

  public LocationHelper_MembersInjector(Provider<LocationUtil> locationUtilProvider) {
    this.locationUtilProvider = locationUtilProvider;
  }

  public static MembersInjector<LocationHelper> create(
      Provider<LocationUtil> locationUtilProvider) {
    return new LocationHelper_MembersInjector(locationUtilProvider);
  }

  @Override
  public void injectMembers(LocationHelper instance) {
    // The provider is asked again each time, so injecting the same helper twice replaces its
    // locationUtil with whatever get() returns on the second call.
    injectLocationUtil(instance, locationUtilProvider.get());
  }

  /**
   * Injects the locationUtil into the {@link nl.bririlio.android.nu.weather.viewholders.LocationHelper} locationUtil property.
   */
  public static void injectLocationUtil(LocationHelper instance,
      LocationUtil locationUtil) {
    instance.locationUtil = locationUtil;
  }
}
