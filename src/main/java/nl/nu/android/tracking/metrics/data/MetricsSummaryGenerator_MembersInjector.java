/*
 * Sets the two dependencies of a MetricsSummaryGenerator from stored providers. injectMembers
 * calls get() on the connectivity provider first, then on the data provider, and assigns each
 * result through the matching static setter. Callers can also use those setters directly with
 * explicit values.
 */
package nl.nu.android.tracking.metrics.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.nu.android.network.connectivity.ConnectivityController;

public final class MetricsSummaryGenerator_MembersInjector implements MembersInjector<MetricsSummaryGenerator> {
  private final Provider<ConnectivityController> connectivityControllerProvider;

  /**
   * Despite its name, this field holds the Provider, not the MetricsDataProvider itself. The
   * resolved instance appears only as the parameter of injectMetricsDataProvider.
   */
  private final Provider<MetricsDataProvider> metricsDataProvider;

  public MetricsSummaryGenerator_MembersInjector(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<MetricsDataProvider> metricsDataProvider) {
    this.connectivityControllerProvider = connectivityControllerProvider;
    this.metricsDataProvider = metricsDataProvider;
  }

  public static MembersInjector<MetricsSummaryGenerator> create(
      Provider<ConnectivityController> connectivityControllerProvider,
      Provider<MetricsDataProvider> metricsDataProvider) {
    return new MetricsSummaryGenerator_MembersInjector(connectivityControllerProvider, metricsDataProvider);
  }

  @Override
  public void injectMembers(MetricsSummaryGenerator instance) {
    injectConnectivityController(instance, connectivityControllerProvider.get());
    injectMetricsDataProvider(instance, metricsDataProvider.get());
  }

  public static void injectConnectivityController(MetricsSummaryGenerator instance,
      ConnectivityController connectivityController) {
    instance.connectivityController = connectivityController;
  }

  public static void injectMetricsDataProvider(MetricsSummaryGenerator instance,
      MetricsDataProvider metricsDataProvider) {
    instance.metricsDataProvider = metricsDataProvider;
  }
}
