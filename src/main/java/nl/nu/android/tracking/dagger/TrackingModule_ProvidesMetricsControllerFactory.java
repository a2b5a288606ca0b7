/*
 * Supplies MetricsController objects by calling TrackingModule.providesMetricsController, either
 * through a Factory instance or through the static proxy when the module is at hand.
 */
package nl.nu.android.tracking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.controller.MetricsController;

public final class TrackingModule_ProvidesMetricsControllerFactory implements Factory<MetricsController> {
  private final TrackingModule module;

  public TrackingModule_ProvidesMetricsControllerFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public MetricsController get() {
    // Calls the module on every get; one shared controller only results when this factory is
    // wrapped in a memoizing provider. Null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesMetricsController(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingModule_ProvidesMetricsControllerFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesMetricsControllerFactory(module);
  }

  /**
   * Same call and null check as get, for callers with a module and no factory.
   */
  public static MetricsController proxyProvidesMetricsController(TrackingModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMetricsController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
