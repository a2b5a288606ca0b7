/*
 * Supplies MetricsDataProvider objects by calling the tracking module's release data-provider
 * method, either through a Factory instance or through the static proxy used when the module is
 * already held.
 */
package nl.nu.android.tracking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.data.MetricsDataProvider;

public final class TrackingModule_ProvidesMetricsDataProvider$tracking_releaseFactory implements Factory<MetricsDataProvider> {
  private final TrackingModule module;

  public TrackingModule_ProvidesMetricsDataProvider$tracking_releaseFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public MetricsDataProvider get() {
    // Calls the module on every get, so each caller can receive a different provider; a null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesMetricsDataProvider$tracking_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingModule_ProvidesMetricsDataProvider$tracking_releaseFactory create(
      TrackingModule module) {
    return new TrackingModule_ProvidesMetricsDataProvider$tracking_releaseFactory(module);
  }

  public static MetricsDataProvider proxyProvidesMetricsDataProvider$tracking_release(
      TrackingModule instance) {
    // Same call and null check as get, used directly when injecting without creating a factory.
    return Preconditions.checkNotNull(
        instance.providesMetricsDataProvider$tracking_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
