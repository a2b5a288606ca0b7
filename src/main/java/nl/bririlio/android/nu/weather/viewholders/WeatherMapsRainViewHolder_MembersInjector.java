/*
 * Injects a WeatherServiceV2 and the environment configuration fields into a
 * WeatherMapsRainViewHolder. Both providers are stored at construction and each is queried once
 * per injectMembers call. The two static setters write the results, and either can also be used on
 * its own to set a single field.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;
import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherMapsRainViewHolder_MembersInjector implements MembersInjector<WeatherMapsRainViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  private final Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider;

  /**
   * The constructor does no lookups. Values are requested only when injectMembers runs, so
   * building the injector causes no calls on the providers.
   */
  public WeatherMapsRainViewHolder_MembersInjector(Provider<WeatherServiceV2> serviceProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    this.serviceProvider = serviceProvider;
    this.environmentConfigurationFieldsProvider = environmentConfigurationFieldsProvider;
  }

  public static MembersInjector<WeatherMapsRainViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    return new WeatherMapsRainViewHolder_MembersInjector(serviceProvider, environmentConfigurationFieldsProvider);
  }

  @Override
  public void injectMembers(WeatherMapsRainViewHolder instance) {
    // The service is fetched and set before the configuration fields. If the second get() fails,
    // the holder is left with only its service assigned.
    injectService(instance, serviceProvider.get());
    injectEnvironmentConfigurationFields(instance, environmentConfigurationFieldsProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder} service property.
   */
  public static void injectService(WeatherMapsRainViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }

  /**
   * Injects the environmentConfigurationFields into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherMapsRainViewHolder} environmentConfigurationFields property.
   */
  public static void injectEnvironmentConfigurationFields(WeatherMapsRainViewHolder instance,
      EnvironmentConfigurationFields environmentConfigurationFields) {
    instance.environmentConfigurationFields = environmentConfigurationFields;
  }
}
