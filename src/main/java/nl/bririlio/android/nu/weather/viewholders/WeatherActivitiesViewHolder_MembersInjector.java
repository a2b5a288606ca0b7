/*
 * Supplies a WeatherActivitiesViewHolder with its WeatherServiceV2 after the holder is built.
 * create and the constructor only store the provider; the service is fetched when injectMembers
 * runs and is written through injectService.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherActivitiesViewHolder_MembersInjector implements MembersInjector<WeatherActivitiesViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  public WeatherActivitiesViewHolder_MembersInjector(Provider<WeatherServiceV2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WeatherActivitiesViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider) {
    return new WeatherActivitiesViewHolder_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WeatherActivitiesViewHolder instance) {
    // Nothing is fetched before this point, so the provider is not touched when the injector is
    // created, and each call gets its own get() result.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherActivitiesViewHolder} service property.
   */
  public static void injectService(WeatherActivitiesViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }
}
