/*
 * Sets the metricsApi field of a MetricsControllerImpl. injectMembers takes one MetricsApiService
 * from the stored provider on every call and assigns it through injectMetricsApi. That static
 * method can also be called on its own with an explicit instance.
 */
package nl.nu.android.tracking.metrics.controller;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.api.MetricsApiService;

public final class MetricsControllerImpl_MembersInjector implements MembersInjector<MetricsControllerImpl> {
  private final Provider<MetricsApiService> metricsApiProvider;

  public MetricsControllerImpl_MembersInjector(Provider<MetricsApiService> metricsApiProvider) {
    this.metricsApiProvider = metricsApiProvider;
  }

  public static MembersInjector<MetricsControllerImpl> create(
      Provider<MetricsApiService> metricsApiProvider) {
    return new MetricsControllerImpl_MembersInjector(metricsApiProvider);
  }

  @Override
  public void injectMembers(MetricsControllerImpl instance) {
    injectMetricsApi(instance, metricsApiProvider.get());
  }

  public static void injectMetricsApi(MetricsControllerImpl instance,
      MetricsApiService metricsApi) {
    instance.metricsApi = metricsApi;
  }
}
