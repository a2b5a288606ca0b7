/*
 * Supplies TrackingEngine objects from TrackingModule, handing it a GoogleAnalyticsTracker taken
 * from another provider; callers holding a tracker already can use the static proxy instead of a
 * factory.
 */
package nl.nu.android.tracking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;
import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class TrackingModule_ProvidesTrackingEngineFactory implements Factory<TrackingEngine> {
  private final TrackingModule module;

  /**
   * Asked on every get, so whether engines share one tracker depends on this provider's scoping,
   * for example a memoizing wrapper.
   */
  private final Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  public TrackingModule_ProvidesTrackingEngineFactory(
      TrackingModule module,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    this.module = module;
    this.googleAnalyticsTrackerProvider = googleAnalyticsTrackerProvider;
  }

  @Override
  public TrackingEngine get() {
    // The tracker is fetched first and then passed to the module; no engine is cached, and a null
    // engine throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.providesTrackingEngine(googleAnalyticsTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingModule_ProvidesTrackingEngineFactory create(
      TrackingModule module,
      Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider) {
    return new TrackingModule_ProvidesTrackingEngineFactory(
        module, googleAnalyticsTrackerProvider);
  }

  public static TrackingEngine proxyProvidesTrackingEngine(
      TrackingModule instance, GoogleAnalyticsTracker googleAnalyticsTracker) {
    // Same module call and null check as get, with the tracker passed as a value instead of
    // through a provider.
    return Preconditions.checkNotNull(
        instance.providesTrackingEngine(googleAnalyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
