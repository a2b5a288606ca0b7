/*
 * Exposes the MetricsApiService made by TrackingModule's providesMetricsApi$tracking_release
 * method as a Dagger Factory. Get reads an EnvironmentController from its provider and passes it,
 * together with the held module instance, to the static helper. That helper calls the module
 * method and rejects a null result.
 */
package nl.nu.android.tracking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.tracking.metrics.api.MetricsApiService;

public final class TrackingModule_ProvidesMetricsApi$tracking_releaseFactory implements Factory<MetricsApiService> {
  private final TrackingModule module;

  private final Provider<EnvironmentController> environmentControllerProvider;

  public TrackingModule_ProvidesMetricsApi$tracking_releaseFactory(TrackingModule module,
      Provider<EnvironmentController> environmentControllerProvider) {
    this.module = module;
    this.environmentControllerProvider = environmentControllerProvider;
  }

  @Override
  public MetricsApiService get() {
    return providesMetricsApi$tracking_release(module, environmentControllerProvider.get());
  }

  public static TrackingModule_ProvidesMetricsApi$tracking_releaseFactory create(
      TrackingModule module,
      Provider<EnvironmentController> environmentControllerProvider) {
    return new TrackingModule_ProvidesMetricsApi$tracking_releaseFactory(module, environmentControllerProvider);
  }

  public static MetricsApiService providesMetricsApi$tracking_release(TrackingModule instance,
      EnvironmentController environmentController) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so a null never reaches the code that injects MetricsApiService.
    return Preconditions.checkNotNullFromProvides(instance.providesMetricsApi$tracking_release(environmentController));
  }
}
