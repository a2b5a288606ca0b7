/*
 * Supplies a MetricsDataProvider by calling metricsDataProvider$tracking_release on the held
 * InternalTrackingModuleTest each time get() is invoked. Results are not cached here, so any reuse
 * of one instance must come from the module method itself. A null result fails the Preconditions
 * check with the message shown. The static proxy method performs the same call and check on an
 * explicitly passed module.
 */
package nl.nu.android.tracking.testing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.data.MetricsDataProvider;

public final class InternalTrackingModuleTest_MetricsDataProvider$tracking_releaseFactory implements Factory<MetricsDataProvider> {
  private final InternalTrackingModuleTest module;

  public InternalTrackingModuleTest_MetricsDataProvider$tracking_releaseFactory(
      InternalTrackingModuleTest module) {
    this.module = module;
  }

  @Override
  public MetricsDataProvider get() {
    return Preconditions.checkNotNull(
        module.metricsDataProvider$tracking_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InternalTrackingModuleTest_MetricsDataProvider$tracking_releaseFactory create(
      InternalTrackingModuleTest module) {
    return new InternalTrackingModuleTest_MetricsDataProvider$tracking_releaseFactory(module);
  }

  public static MetricsDataProvider proxyMetricsDataProvider$tracking_release(
      InternalTrackingModuleTest instance) {
    return Preconditions.checkNotNull(
        instance.metricsDataProvider$tracking_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
