/*
 * Gives a WeatherDailyViewHolder its WeatherServiceV2 after construction. The constructor or
 * create stores the provider, injectMembers reads it once per call, and injectService assigns the
 * result; injectService can also be called directly to set the field without a provider.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherDailyViewHolder_MembersInjector implements MembersInjector<WeatherDailyViewHolder> {
  /**
   * Final and set once, so a given injector always draws from the same provider.
   */
  private final Provider<WeatherServiceV2> serviceProvider;

  public WeatherDailyViewHolder_MembersInjector(Provider<WeatherServiceV2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WeatherDailyViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider) {
    return new WeatherDailyViewHolder_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WeatherDailyViewHolder instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherDailyViewHolder} service property.
   */
  public static void injectService(WeatherDailyViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }
}
