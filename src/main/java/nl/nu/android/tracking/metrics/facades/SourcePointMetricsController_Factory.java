/*
 * Builds SourcePointMetricsController for Dagger: create stores a MetricsController provider, and
 * each get asks that provider for a controller and hands it to newInstance, which calls the
 * constructor.
 */
package nl.nu.android.tracking.metrics.facades;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class SourcePointMetricsController_Factory implements Factory<SourcePointMetricsController> {
  private final Provider<MetricsController> metricsControllerProvider;

  public SourcePointMetricsController_Factory(
      Provider<MetricsController> metricsControllerProvider) {
    this.metricsControllerProvider = metricsControllerProvider;
  }

  @Override
  public SourcePointMetricsController get() {
    // Each call builds a new facade, and it shares the underlying controller with other facades
    // only if the provider returns the same instance.
    return newInstance(metricsControllerProvider.get());
  }

  public static SourcePointMetricsController_Factory create(
      Provider<MetricsController> metricsControllerProvider) {
    return new SourcePointMetricsController_Factory(metricsControllerProvider);
  }

  public static SourcePointMetricsController newInstance(MetricsController metricsController) {
    return new SourcePointMetricsController(metricsController);
  }
}
