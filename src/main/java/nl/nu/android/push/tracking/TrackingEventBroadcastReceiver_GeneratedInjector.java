/*
 * Declares the method a component uses to inject a TrackingEventBroadcastReceiver's fields.
 */
package nl.nu.android.push.tracking;

public interface TrackingEventBroadcastReceiver_GeneratedInjector {
  void injectTrackingEventBroadcastReceiver(
      TrackingEventBroadcastReceiver trackingEventBroadcastReceiver);
}
