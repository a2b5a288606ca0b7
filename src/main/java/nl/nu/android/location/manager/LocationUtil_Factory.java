/*
 * Builds LocationUtil objects for Dagger from a SharedPreferences instance taken from its provider
 * on every get() call. newInstance does the same construction for a preferences object already in
 * hand.
 */
package nl.nu.android.location.manager;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationUtil_Factory implements Factory<LocationUtil> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LocationUtil_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LocationUtil get() {
    return newInstance(preferencesProvider.get());
  }

  public static LocationUtil_Factory create(Provider<SharedPreferences> preferencesProvider) {
    return new LocationUtil_Factory(preferencesProvider);
  }

  public static LocationUtil newInstance(SharedPreferences preferences) {
    return new LocationUtil(preferences);
  }
}
