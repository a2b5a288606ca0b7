/*
 * Dagger factory for MetricsSummaryGenerator, whose only dependency is a MetricsDataProvider; get
 * pulls one from the stored provider and passes it to newInstance, and create just wraps the
 * provider.
 */
package nl.nu.android.tracking.metrics.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsSummaryGenerator_Factory implements Factory<MetricsSummaryGenerator> {
  private final Provider<MetricsDataProvider> metricsDataProvider;

  public MetricsSummaryGenerator_Factory(Provider<MetricsDataProvider> metricsDataProvider) {
    this.metricsDataProvider = metricsDataProvider;
  }

  @Override
  public MetricsSummaryGenerator get() {
    // A new generator is built on every call, and any sharing of the data provider depends on how
    // that provider is scoped.
    return newInstance(metricsDataProvider.get());
  }

  public static MetricsSummaryGenerator_Factory create(
      Provider<MetricsDataProvider> metricsDataProvider) {
    return new MetricsSummaryGenerator_Factory(metricsDataProvider);
  }

  public static MetricsSummaryGenerator newInstance(MetricsDataProvider metricsDataProvider) {
    return new MetricsSummaryGenerator(metricsDataProvider);
  }
}
