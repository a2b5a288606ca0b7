/*
 * Fills the trackingEngine field of a TrackingEventBroadcastReceiver that already exists.
 * injectMembers fetches a TrackingEngine from the provider on every call and passes it to the
 * static injectTrackingEngine, which assigns it.
 */
package nl.nu.android.push.tracking;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.performance.api.client.tracking.TrackingEngine;

public final class TrackingEventBroadcastReceiver_MembersInjector implements MembersInjector<TrackingEventBroadcastReceiver> {
  private final Provider<TrackingEngine> trackingEngineProvider;

  public TrackingEventBroadcastReceiver_MembersInjector(Provider<TrackingEngine> trackingEngineProvider) {
    this.trackingEngineProvider = trackingEngineProvider;
  }

  public static MembersInjector<TrackingEventBroadcastReceiver> create(
      Provider<TrackingEngine> trackingEngineProvider) {
    return new TrackingEventBroadcastReceiver_MembersInjector(trackingEngineProvider);
  }

  @Override
  public void injectMembers(TrackingEventBroadcastReceiver instance) {
    injectTrackingEngine(instance, trackingEngineProvider.get());
  }

  /**
   * Assigns the field directly, so the receiver's trackingEngine must be visible from this
   * package, and any value set earlier is overwritten.
   */
  public static void injectTrackingEngine(TrackingEventBroadcastReceiver instance,
      TrackingEngine trackingEngine) {
    instance.trackingEngine = trackingEngine;
  }
}
