/*
 * Injects three dependencies into a WeatherMapsForecastViewHolder: a WeatherServiceV2, a
 * WeatherEventTracker and the environment configuration fields. The three providers are fixed at
 * construction. injectMembers reads each provider once, in the order service, tracker,
 * configuration, and assigns each result through the matching static method. Each static method
 * writes a single field, so a caller can set one dependency on its own.
 */
package nl.bririlio.android.nu.weather.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.configurations.EnvironmentConfigurationFields;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;
import nl.bririlio.android.nu.weather.service.WeatherServiceV2;

public final class WeatherMapsForecastViewHolder_MembersInjector implements MembersInjector<WeatherMapsForecastViewHolder> {
  private final Provider<WeatherServiceV2> serviceProvider;

  private final Provider<WeatherEventTracker> trackerProvider;

  private final Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider;

  /**
   * create forwards its three arguments in this same order. The constructor only stores them and
   * makes no get() call, so a provider that cannot yet supply a value does no harm here.
   */
  public WeatherMapsForecastViewHolder_MembersInjector(
      Provider<WeatherServiceV2> serviceProvider,
      Provider<WeatherEventTracker> trackerProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    this.serviceProvider = serviceProvider;
    this.trackerProvider = trackerProvider;
    this.environmentConfigurationFieldsProvider = environmentConfigurationFieldsProvider;
  }

  public static MembersInjector<WeatherMapsForecastViewHolder> create(
      Provider<WeatherServiceV2> serviceProvider,
      Provider<WeatherEventTracker> trackerProvider,
      Provider<EnvironmentConfigurationFields> environmentConfigurationFieldsProvider) {
    return new WeatherMapsForecastViewHolder_MembersInjector(serviceProvider, trackerProvider, environmentConfigurationFieldsProvider);
  }

  @Override
  public void injectMembers(WeatherMapsForecastViewHolder instance) {
    // The steps run in sequence. If a later get() throws, the service, and perhaps the tracker,
    // are already set, while the remaining fields keep their previous values.
    injectService(instance, serviceProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectEnvironmentConfigurationFields(instance, environmentConfigurationFieldsProvider.get());
  }

  /**
   * Injects the service into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder} service property.
   */
  public static void injectService(WeatherMapsForecastViewHolder instance,
      WeatherServiceV2 service) {
    instance.service = service;
  }

  /**
   * Injects the tracker into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder} tracker property.
   */
  public static void injectTracker(WeatherMapsForecastViewHolder instance,
      WeatherEventTracker tracker) {
    // The tracker is stored exactly as given, with no check, so the holder sees whatever the
    // provider returned.
    instance.tracker = tracker;
  }

  /**
   * Injects the environmentConfigurationFields into the {@link nl.bririlio.android.nu.weather.viewholders.WeatherMapsForecastViewHolder} environmentConfigurationFields property.
   */
  public static void injectEnvironmentConfigurationFields(WeatherMapsForecastViewHolder instance,
      EnvironmentConfigurationFields environmentConfigurationFields) {
    instance.environmentConfigurationFields = environmentConfigurationFields;
  }
}
