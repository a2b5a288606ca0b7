/*
 * Supplies a MetricsController by calling providesMetricsController on the held
 * ExternalMetricsModuleTest module every time get() runs, with no caching. If that method returns
 * null, Preconditions.checkNotNull throws a NullPointerException carrying the message shown. The
 * static proxy method applies the same call and check to a module passed in, without constructing
 * a factory.
 */
package nl.nu.android.tracking.testing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class ExternalMetricsModuleTest_ProvidesMetricsControllerFactory implements Factory<MetricsController> {
  private final ExternalMetricsModuleTest module;

  public ExternalMetricsModuleTest_ProvidesMetricsControllerFactory(ExternalMetricsModuleTest module) {
    this.module = module;
  }

  @Override
  public MetricsController get() {
    return Preconditions.checkNotNull(
        module.providesMetricsController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExternalMetricsModuleTest_ProvidesMetricsControllerFactory create(
      ExternalMetricsModuleTest module) {
    return new ExternalMetricsModuleTest_ProvidesMetricsControllerFactory(module);
  }

  public static MetricsController proxyProvidesMetricsController(ExternalMetricsModuleTest instance) {
    return Preconditions.checkNotNull(
        instance.providesMetricsController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
