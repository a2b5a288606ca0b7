/*
 * Supplies a MetricsApiService by delegating to providesMetricsApi on the held
 * InternalTrackingModuleTest each time get() runs, without caching. A null return makes
 * Preconditions.checkNotNull throw a NullPointerException with the message shown.
 * proxyProvidesMetricsApi does the same for a module instance the caller passes, so no factory
 * object is needed.
 */
package nl.nu.android.tracking.testing.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.metrics.api.MetricsApiService;

public final class InternalTrackingModuleTest_ProvidesMetricsApiFactory implements Factory<MetricsApiService> {
  private final InternalTrackingModuleTest module;

  public InternalTrackingModuleTest_ProvidesMetricsApiFactory(InternalTrackingModuleTest module) {
    this.module = module;
  }

  @Override
  public MetricsApiService get() {
    return Preconditions.checkNotNull(
        module.providesMetricsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InternalTrackingModuleTest_ProvidesMetricsApiFactory create(
      InternalTrackingModuleTest module) {
    return new InternalTrackingModuleTest_ProvidesMetricsApiFactory(module);
  }

  public static MetricsApiService proxyProvidesMetricsApi(InternalTrackingModuleTest instance) {
    return Preconditions.checkNotNull(
        instance.providesMetricsApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
