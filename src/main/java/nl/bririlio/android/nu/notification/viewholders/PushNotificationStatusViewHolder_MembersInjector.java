/*
 * Fills a PushNotificationStatusViewHolder's tracker field. injectMembers asks the stored provider
 * for a tracker on each call, and the static injectTracker assigns it.
 */
package nl.bririlio.android.nu.notification.viewholders;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PushNotificationStatusViewHolder_MembersInjector implements MembersInjector<PushNotificationStatusViewHolder> {
  private final Provider<PushNotificationStatusEventTracker> trackerProvider;

  public PushNotificationStatusViewHolder_MembersInjector(
      Provider<PushNotificationStatusEventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PushNotificationStatusViewHolder> create(
      Provider<PushNotificationStatusEventTracker> trackerProvider) {
    return new PushNotificationStatusViewHolder_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(PushNotificationStatusViewHolder instance) {
    injectTracker(instance, trackerProvider.get());
  }

  // Writes the field directly, so the holder's tracker field must stay reachable from this
  // package.
  public static void injectTracker(PushNotificationStatusViewHolder instance,
      PushNotificationStatusEventTracker tracker) {
    instance.tracker = tracker;
  }
}
