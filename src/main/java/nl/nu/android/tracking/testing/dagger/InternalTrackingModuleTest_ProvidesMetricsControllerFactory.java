/*
 * Supplies a MetricsController from the held InternalTrackingModuleTest by calling
 * providesMetricsController each time get() runs, with no caching in between. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException with the message shown. The static proxy
 * method performs the identical call and check against a module instance supplied by the caller.
 */
package nl.nu.android.tracking.testing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class InternalTrackingModuleTest_ProvidesMetricsControllerFactory implements Factory<MetricsController> {
  private final InternalTrackingModuleTest module;

  public InternalTrackingModuleTest_ProvidesMetricsControllerFactory(
      InternalTrackingModuleTest module) {
    this.module = module;
  }

  @Override
  public MetricsController get() {
    return Preconditions.checkNotNull(
        module.providesMetricsController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InternalTrackingModuleTest_ProvidesMetricsControllerFactory create(
      InternalTrackingModuleTest module) {
    return new InternalTrackingModuleTest_ProvidesMetricsControllerFactory(module);
  }

  public static MetricsController proxyProvidesMetricsController(
      InternalTrackingModuleTest instance) {
    return Preconditions.checkNotNull(
        instance.providesMetricsController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
