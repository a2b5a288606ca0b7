/*
 * Fills the WeatherServiceV2 field of a ForecastV2ViewHolder after the holder is constructed.
 * injectMembers asks the stored provider for one service on each call and passes it to the static
 * injectService, which only assigns the field.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class ForecastV2ViewHolder_MembersInjector implements MembersInjector<ForecastV2ViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  public ForecastV2ViewHolder_MembersInjector(Provider<WeatherServiceV2> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ForecastV2ViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider) {
    return new ForecastV2ViewHolder_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ForecastV2ViewHolder instance) {
    // get() runs again on every call, so whether holders share one service or get a fresh one
    // depends on the provider's scope.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.ForecastV2ViewHolder} service property.
   */
  public static void injectService(ForecastV2ViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }
}
