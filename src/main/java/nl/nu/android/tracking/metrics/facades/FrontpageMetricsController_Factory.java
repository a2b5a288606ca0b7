/*
 * Supplies FrontpageMetricsController instances to Dagger: on each get it pulls a
 * MetricsController from the stored provider and passes it to newInstance, which calls the
 * constructor.
 */
package nl.nu.android.tracking.metrics.facades;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class FrontpageMetricsController_Factory implements Factory<FrontpageMetricsController> {
  private final Provider<MetricsController> metricsControllerProvider;

  public FrontpageMetricsController_Factory(
      Provider<MetricsController> metricsControllerProvider) {
    this.metricsControllerProvider = metricsControllerProvider;
  }

  @Override
  public FrontpageMetricsController get() {
    return newInstance(metricsControllerProvider.get());
  }

  public static FrontpageMetricsController_Factory create(
      Provider<MetricsController> metricsControllerProvider) {
    return new FrontpageMetricsController_Factory(metricsControllerProvider);
  }

  /**
   * Takes the MetricsController directly, so code that already holds one can build the facade
   * without going through a provider.
   */
  public static FrontpageMetricsController newInstance(MetricsController metricsController) {
    return new FrontpageMetricsController(metricsController);
  }
}
