/*
 * Dagger factory that builds MetricsControllerImpl from a MetricsApiService and a
 * MetricsSummaryGenerator; get reads one value from each stored provider and hands both to
 * newInstance, which calls the constructor in that order.
 */
package nl.nu.android.tracking.metrics.controller;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.metrics.api.MetricsApiService;
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator;

public final class MetricsControllerImpl_Factory implements Factory<MetricsControllerImpl> {
  private final Provider<MetricsApiService> metricsApiProvider;

  private final Provider<MetricsSummaryGenerator> metricSummaryGeneratorProvider;

  public MetricsControllerImpl_Factory(Provider<MetricsApiService> metricsApiProvider,
      Provider<MetricsSummaryGenerator> metricSummaryGeneratorProvider) {
    this.metricsApiProvider = metricsApiProvider;
    this.metricSummaryGeneratorProvider = metricSummaryGeneratorProvider;
  }

  @Override
  public MetricsControllerImpl get() {
    // Java evaluates the arguments left to right, so the API provider is queried before the
    // summary generator provider, and each call yields a new controller.
    return newInstance(metricsApiProvider.get(), metricSummaryGeneratorProvider.get());
  }

  public static MetricsControllerImpl_Factory create(
      Provider<MetricsApiService> metricsApiProvider,
      Provider<MetricsSummaryGenerator> metricSummaryGeneratorProvider) {
    return new MetricsControllerImpl_Factory(metricsApiProvider, metricSummaryGeneratorProvider);
  }

  public static MetricsControllerImpl newInstance(MetricsApiService metricsApi,
      MetricsSummaryGenerator metricSummaryGenerator) {
    return new MetricsControllerImpl(metricsApi, metricSummaryGenerator);
  }
}
