/*
 * Builds VideoTracker objects that need one value known only at runtime, a StartingMethod, plus a
 * TrackingEngine from the graph. It does not implement Factory because get takes an argument;
 * VideoTracker_Factory_Impl calls it.
 */
package nl.nu.android.tracking.video;

import dagger.internal.Provider;

import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class VideoTracker_Factory {
  private final Provider<TrackingEngine> trackingEngineProvider;

  private VideoTracker_Factory(Provider<TrackingEngine> trackingEngineProvider) {
    this.trackingEngineProvider = trackingEngineProvider;
  }

  public VideoTracker get(VideoTracker.StartingMethod startingMethod) {
    // The caller's startingMethod is combined with a TrackingEngine fetched fresh from the
    // provider on each call.
    return newInstance(startingMethod, trackingEngineProvider.get());
  }

  public static VideoTracker_Factory create(Provider<TrackingEngine> trackingEngineProvider) {
    return new VideoTracker_Factory(trackingEngineProvider);
  }

  public static VideoTracker newInstance(VideoTracker.StartingMethod startingMethod,
      TrackingEngine trackingEngine) {
    return new VideoTracker(startingMethod, trackingEngine);
  }
}
