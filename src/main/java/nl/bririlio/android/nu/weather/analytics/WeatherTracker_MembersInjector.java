/*
 * Sets the environment controller field on a WeatherTracker, either from a Provider during
 * injectMembers or directly through the static helper when a controller is already at hand.
 */
package nl.bririlio.android.nu.weather.analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;

public final class WeatherTracker_MembersInjector implements MembersInjector<WeatherTracker> {
  private final Provider<EnvironmentController> environmentControllerProvider;

  public WeatherTracker_MembersInjector(Provider<EnvironmentController> environmentControllerProvider) {
    this.environmentControllerProvider = environmentControllerProvider;
  }

  public static MembersInjector<WeatherTracker> create(Provider<EnvironmentController> environmentControllerProvider) {
    return new WeatherTracker_MembersInjector(environmentControllerProvider);
  }

  @Override
  public void injectMembers(WeatherTracker instance) {
    // Calls get() once per injection and keeps nothing, so whether instances share a controller
    // depends only on the provider passed in.
    injectEnvironmentController(instance, environmentControllerProvider.get());
  }

  public static void injectEnvironmentController(WeatherTracker instance, EnvironmentController environmentController) {
    // Assigns the field directly, so environmentController must stay visible to this package.
    instance.environmentController = environmentController;
  }
}
