/*
 * Dagger factory that builds a new LegacyLocationLifecycle through its injectable constructor,
 * taking a fresh LocationManager from the provider on every get() call.
 */
package nl.bririlio.android.nu.manager.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;

public final class LegacyLocationLifecycle_Factory implements Factory<LegacyLocationLifecycle> {
  private final Provider<LocationManager> locationManagerLegacyProvider;

  public LegacyLocationLifecycle_Factory(
      Provider<LocationManager> locationManagerLegacyProvider) {
    this.locationManagerLegacyProvider = locationManagerLegacyProvider;
  }

  @Override
  public LegacyLocationLifecycle get() {
    return newInstance(locationManagerLegacyProvider.get());
  }

  public static LegacyLocationLifecycle_Factory create(
      Provider<LocationManager> locationManagerLegacyProvider) {
    return new LegacyLocationLifecycle_Factory(locationManagerLegacyProvider);
  }

  /**
   * Skips providers, so callers that already hold a LocationManager can build the lifecycle
   * directly; it does no null checking of its own.
   */
  public static LegacyLocationLifecycle newInstance(LocationManager locationManagerLegacy) {
    return new LegacyLocationLifecycle(locationManagerLegacy);
  }
}
