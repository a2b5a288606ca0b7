/*
 * Assigns a WeatherServiceV2 to a WeatherCurrentViewHolder once the holder exists. The injector
 * keeps only the provider, and each injectMembers call fetches a service and writes it through
 * injectService.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherCurrentViewHolder_MembersInjector implements MembersInjector<WeatherCurrentViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  public WeatherCurrentViewHolder_MembersInjector(Provider<WeatherServiceV2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WeatherCurrentViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider) {
    return new WeatherCurrentViewHolder_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WeatherCurrentViewHolder instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherCurrentViewHolder} service property.
   */
  public static void injectService(WeatherCurrentViewHolder instance,
      WeatherServiceV2 service) {
    // A plain field write with no null check, so a null from the provider leaves the holder's
    // service null.
    instance.service = service;
  }
}
