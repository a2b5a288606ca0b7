/*
 * Supplies MetricsApiService objects by calling the tracking module's release api method, either
 * through a Factory instance or through the static proxy for callers already holding a module.
 */
package nl.nu.android.tracking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.api.MetricsApiService;

public final class TrackingModule_ProvidesMetricsApi$tracking_releaseFactory implements Factory<MetricsApiService> {
  private final TrackingModule module;

  public TrackingModule_ProvidesMetricsApi$tracking_releaseFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public MetricsApiService get() {
    // Calls the module on every get without caching; a null result throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(
        module.providesMetricsApi$tracking_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingModule_ProvidesMetricsApi$tracking_releaseFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesMetricsApi$tracking_releaseFactory(module);
  }

  /**
   * Same call and null check as get, without needing a factory object.
   */
  public static MetricsApiService proxyProvidesMetricsApi$tracking_release(TrackingModule instance) {
    return Preconditions.checkNotNull(
        instance.providesMetricsApi$tracking_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
