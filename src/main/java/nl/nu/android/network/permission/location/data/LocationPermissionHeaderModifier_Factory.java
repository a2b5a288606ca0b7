/*
 * Builds LocationPermissionHeaderModifier instances for Dagger, each given the
 * LocationPermissionRepository that its provider returns when get() runs. The factory depends only
 * on the interface, so the binding that supplies the provider decides which concrete repository
 * the modifier receives.
 */
package nl.nu.android.network.permission.location.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationPermissionHeaderModifier_Factory implements Factory<LocationPermissionHeaderModifier> {
  private final Provider<LocationPermissionRepository> locationPermissionRepositoryProvider;

  public LocationPermissionHeaderModifier_Factory(
      Provider<LocationPermissionRepository> locationPermissionRepositoryProvider) {
    this.locationPermissionRepositoryProvider = locationPermissionRepositoryProvider;
  }

  @Override
  public LocationPermissionHeaderModifier get() {
    return newInstance(locationPermissionRepositoryProvider.get());
  }

  public static LocationPermissionHeaderModifier_Factory create(
      Provider<LocationPermissionRepository> locationPermissionRepositoryProvider) {
    return new LocationPermissionHeaderModifier_Factory(locationPermissionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, skipping the provider.
   */
  public static LocationPermissionHeaderModifier newInstance(
      LocationPermissionRepository locationPermissionRepository) {
    return new LocationPermissionHeaderModifier(locationPermissionRepository);
  }
}
