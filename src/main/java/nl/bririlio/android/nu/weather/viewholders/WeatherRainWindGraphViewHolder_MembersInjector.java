/*
 * Sets the WeatherServiceV2 on a WeatherRainWindGraphViewHolder after the holder is created. The
 * injector holds only the provider, and injectMembers fetches one service per call and assigns it
 * through injectService. Because injectService is static, the field can also be set without going
 * through a provider.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherRainWindGraphViewHolder_MembersInjector implements MembersInjector<WeatherRainWindGraphViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  public WeatherRainWindGraphViewHolder_MembersInjector(
      Provider<WeatherServiceV2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WeatherRainWindGraphViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider) {
    return new WeatherRainWindGraphViewHolder_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WeatherRainWindGraphViewHolder instance) {
    // Calling this twice on one holder overwrites the first service with the result of the second
    // get().
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherRainWindGraphViewHolder} service property.
   */
  public static void injectService(WeatherRainWindGraphViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }
}
