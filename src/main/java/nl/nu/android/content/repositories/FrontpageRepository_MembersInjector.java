/*
 * Fills the metricsController field of an existing FrontpageRepository from a provider, for
 * instances whose fields are set after construction.
 */
package nl.nu.android.content.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class FrontpageRepository_MembersInjector implements MembersInjector<FrontpageRepository> {
  private final Provider<MetricsController> metricsControllerProvider;

  public FrontpageRepository_MembersInjector(Provider<MetricsController> metricsControllerProvider) {
    this.metricsControllerProvider = metricsControllerProvider;
  }

  public static MembersInjector<FrontpageRepository> create(
      Provider<MetricsController> metricsControllerProvider) {
    return new FrontpageRepository_MembersInjector(metricsControllerProvider);
  }

  @Override
  public void injectMembers(FrontpageRepository instance) {
    // Asks the provider on every call, so whether repositories share one controller depends on the
    // provider's own scoping.
    injectMetricsController(instance, metricsControllerProvider.get());
  }

  public static void injectMetricsController(FrontpageRepository instance,
      MetricsController metricsController) {
    // Writes the field directly, so it must be reachable from this package and must not be final.
    instance.metricsController = metricsController;
  }
}
