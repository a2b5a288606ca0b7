/*
 * Dagger factory for BannerEventTracker, combining a TrackingEngine with a CoroutineDispatcher.
 * get() resolves both providers and passes the values to newInstance, while create() only wraps
 * the providers.
 */
package nl.nu.android.banners.tracking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class BannerEventTracker_Factory implements Factory<BannerEventTracker> {
  private final Provider<TrackingEngine> trackingEngineProvider;

  /**
   * Which dispatcher arrives here depends on how the CoroutineDispatcher provider passed in is
   * bound, since the factory does not choose one.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public BannerEventTracker_Factory(Provider<TrackingEngine> trackingEngineProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.trackingEngineProvider = trackingEngineProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public BannerEventTracker get() {
    return newInstance(trackingEngineProvider.get(), backgroundDispatcherProvider.get());
  }

  public static BannerEventTracker_Factory create(Provider<TrackingEngine> trackingEngineProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new BannerEventTracker_Factory(trackingEngineProvider, backgroundDispatcherProvider);
  }

  /**
   * The argument order mirrors the BannerEventTracker constructor, with the tracking engine first
   * and the dispatcher second.
   */
  public static BannerEventTracker newInstance(TrackingEngine trackingEngine,
      CoroutineDispatcher backgroundDispatcher) {
    return new BannerEventTracker(trackingEngine, backgroundDispatcher);
  }
}
