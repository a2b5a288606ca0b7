/*
 * Builds the tracking object graph from a TrackingModule and a NetworkModule, both of which the
 * Builder requires. MetricsController and GoogleAnalyticsTracker are memoized, so one component
 * hands out one instance of each, while the tracking engine and the objects injected into
 * MetricsSummaryGenerator and MetricsControllerImpl are asked from the modules on every call. A
 * second component built from the same modules gets its own single instances, so build once and
 * reuse it.
 */
package nl.nu.android.tracking.dagger;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.network.dagger.NetworkModule;
import nl.nu.android.network.dagger.NetworkModule_ConnectivityControllerFactory;
import nl.nu.android.tracking.engine.TrackingEngineImpl;
import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.android.tracking.metrics.controller.MetricsController;
import nl.nu.android.tracking.metrics.controller.MetricsControllerImpl;
import nl.nu.android.tracking.metrics.controller.MetricsControllerImpl_MembersInjector;
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator;
import nl.nu.android.tracking.metrics.data.MetricsSummaryGenerator_MembersInjector;
import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class DaggerTrackingComponent implements TrackingComponent {
  /**
   * Wrapped by DoubleCheck, so the controller is created on the first get and the same instance is
   * returned afterwards, also across threads.
   */
  private Provider<MetricsController> providesMetricsControllerProvider;

  private NetworkModule networkModule;

  private TrackingModule trackingModule;

  private Provider<GoogleAnalyticsTracker> providesGoogleAnalyticsTrackerProvider;

  private DaggerTrackingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Creating the factory does not call the module; providesMetricsController first runs on the
    // first get.
    this.providesMetricsControllerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesMetricsControllerFactory.create(builder.trackingModule));

    // Kept because the injection methods below call the module proxies directly instead of going
    // through providers.
    this.networkModule = builder.networkModule;
    this.trackingModule = builder.trackingModule;

    // Also memoized, so every tracking engine built below wraps the same tracker.
    this.providesGoogleAnalyticsTrackerProvider =
        DoubleCheck.provider(
            TrackingModule_ProvidesGoogleAnalyticsTrackerFactory.create(builder.trackingModule));
  }

  @Override
  public MetricsController providesMetricsController() {
    return providesMetricsControllerProvider.get();
  }

  @Override
  public void inject(MetricsSummaryGenerator metricsSummaryGenerator) {
    injectMetricsSummaryGenerator(metricsSummaryGenerator);
  }

  @Override
  public void inject(MetricsControllerImpl metricsController) {
    injectMetricsControllerImpl(metricsController);
  }

  @Override
  public TrackingEngine providesTrackingEngine() {
    // Builds a new engine on each call, each around the single memoized tracker; a null engine
    // from the module throws NullPointerException.
    return TrackingModule_ProvidesTrackingEngineFactory.proxyProvidesTrackingEngine(
        trackingModule, providesGoogleAnalyticsTrackerProvider.get());
  }

  /**
   * No members are injected into TrackingEngineImpl, so this call leaves the instance unchanged.
   */
  @Override
  public void inject(TrackingEngineImpl trackingEngineImpl) {}

  private MetricsSummaryGenerator injectMetricsSummaryGenerator(
      MetricsSummaryGenerator instance) {
    // Each injected generator gets a connectivity controller freshly asked from the network
    // module, not a shared one.
    MetricsSummaryGenerator_MembersInjector.injectConnectivityController(
        instance, NetworkModule_ConnectivityControllerFactory.proxyConnectivityController(networkModule));
    // The data provider is likewise asked from the tracking module anew for every generator.
    MetricsSummaryGenerator_MembersInjector.injectMetricsDataProvider(
        instance,
        TrackingModule_ProvidesMetricsDataProvider$tracking_releaseFactory
            .proxyProvidesMetricsDataProvider$tracking_release(trackingModule));
    return instance;
  }

  private MetricsControllerImpl injectMetricsControllerImpl(MetricsControllerImpl instance) {
    // Each MetricsControllerImpl gets its own api service from the module; the instance is changed
    // in place and also returned.
    MetricsControllerImpl_MembersInjector.injectMetricsApi(
        instance,
        TrackingModule_ProvidesMetricsApi$tracking_releaseFactory
            .proxyProvidesMetricsApi$tracking_release(trackingModule));
    return instance;
  }

  public static final class Builder {
    private TrackingModule trackingModule;

    private NetworkModule networkModule;

    private Builder() {}

    public TrackingComponent build() {
      // A module whose setter was never called fails here with its canonical class name followed
      // by must be set.
      if (trackingModule == null) {
          throw new IllegalStateException(TrackingModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
          throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerTrackingComponent(this);
    }

    public Builder trackingModule(TrackingModule trackingModule) {
      // Null is rejected at once by Preconditions.checkNotNull, so the checks in build only catch
      // setters that were never called.
      this.trackingModule = Preconditions.checkNotNull(trackingModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
