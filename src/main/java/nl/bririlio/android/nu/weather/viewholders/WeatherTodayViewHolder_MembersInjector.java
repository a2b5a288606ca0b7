/*
 * Provides a WeatherTodayViewHolder with its WeatherServiceV2 once the holder is built.
 * injectMembers draws one service from the stored provider, and injectService assigns it to the
 * holder's field.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherTodayViewHolder_MembersInjector implements MembersInjector<WeatherTodayViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  public WeatherTodayViewHolder_MembersInjector(Provider<WeatherServiceV2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<WeatherTodayViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider) {
    return new WeatherTodayViewHolder_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(WeatherTodayViewHolder instance) {
    // The holder must already exist. The service is looked up at this moment rather than when the
    // injector was made, so each injection sees the provider's current answer.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherTodayViewHolder} service property.
   */
  public static void injectService(WeatherTodayViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }
}
