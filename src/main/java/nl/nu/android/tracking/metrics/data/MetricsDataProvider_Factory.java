/*
 * Creates MetricsDataProvider objects for Dagger from a Context provider; each get reads a Context
 * and passes it to newInstance, which calls the constructor.
 */
package nl.nu.android.tracking.metrics.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsDataProvider_Factory implements Factory<MetricsDataProvider> {
  private final Provider<Context> contextProvider;

  public MetricsDataProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MetricsDataProvider get() {
    // Nothing is cached here, so every call yields a new MetricsDataProvider.
    return newInstance(contextProvider.get());
  }

  public static MetricsDataProvider_Factory create(Provider<Context> contextProvider) {
    return new MetricsDataProvider_Factory(contextProvider);
  }

  public static MetricsDataProvider newInstance(Context context) {
    return new MetricsDataProvider(context);
  }
}
