/*
 * Sets the context and LocationManager fields on an already built LocationUtil. injectMembers asks
 * each provider for one value, context first, and passes it to the matching static setter, which
 * writes the field directly.
 */
package nl.bririlio.android.nu.manager.location;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

public final class LocationUtil_MembersInjector implements MembersInjector<LocationUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public LocationUtil_MembersInjector(
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<LocationUtil> create(
      Provider<Context> contextProvider, Provider<LocationManager> locationManagerProvider) {
    return new LocationUtil_MembersInjector(contextProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(LocationUtil instance) {
    // Calling this again fetches fresh values from both providers and replaces the earlier fields.
    injectContext(instance, contextProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  public static void injectContext(LocationUtil instance, Context context) {
    instance.context = context;
  }

  public static void injectLocationManager(
      LocationUtil instance, LocationManager locationManager) {
    // This is the same interface type that LocationLifecycle starts and stops, but whether it is
    // the same object depends on how the provider is scoped.
    instance.locationManager = locationManager;
  }
}
