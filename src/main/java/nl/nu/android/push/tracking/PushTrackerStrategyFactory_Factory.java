/*
 * Creates PushTrackerStrategyFactory objects for Dagger from three dependencies: a
 * PerformanceApiClient, a TrackingEngine and a LegacyPushReceivedTracker. create or the
 * constructor stores the three providers without resolving them. get() then pulls one value from
 * each and hands all three to newInstance, which calls the constructor.
 */
package nl.nu.android.push.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.performance.api.client.PerformanceApiClient;
import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class PushTrackerStrategyFactory_Factory implements Factory<PushTrackerStrategyFactory> {
  private final Provider<PerformanceApiClient> pacProvider;

  private final Provider<TrackingEngine> trackingEngineProvider;

  private final Provider<LegacyPushReceivedTracker> legacyTrackerProvider;

  public PushTrackerStrategyFactory_Factory(Provider<PerformanceApiClient> pacProvider,
      Provider<TrackingEngine> trackingEngineProvider,
      Provider<LegacyPushReceivedTracker> legacyTrackerProvider) {
    this.pacProvider = pacProvider;
    this.trackingEngineProvider = trackingEngineProvider;
    this.legacyTrackerProvider = legacyTrackerProvider;
  }

  @Override
  public PushTrackerStrategyFactory get() {
    // Each provider is queried once per get(), in constructor-argument order, so the new strategy
    // factory receives whatever instances those providers return at this moment.
    return newInstance(pacProvider.get(), trackingEngineProvider.get(), legacyTrackerProvider.get());
  }

  public static PushTrackerStrategyFactory_Factory create(Provider<PerformanceApiClient> pacProvider,
      Provider<TrackingEngine> trackingEngineProvider,
      Provider<LegacyPushReceivedTracker> legacyTrackerProvider) {
    return new PushTrackerStrategyFactory_Factory(pacProvider, trackingEngineProvider, legacyTrackerProvider);
  }

  /**
   * Lets callers that already hold all three instances build the object without providers.
   */
  public static PushTrackerStrategyFactory newInstance(PerformanceApiClient pac,
      TrackingEngine trackingEngine, LegacyPushReceivedTracker legacyTracker) {
    return new PushTrackerStrategyFactory(pac, trackingEngine, legacyTracker);
  }
}
