/*
 * Dagger members injector that fills the `tracker` field of an `NUPushNotificationStatusHelper`
 * from a `PushNotificationStatusEventTracker` provider. `create` wraps the provider.
 * `injectMembers` asks the provider for a value on every call and passes it to the static
 * `injectTracker`. `injectTracker` assigns the field directly, so that field must be visible from
 * this package.
 */
package nl.bririlio.android.nu.article.util;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;

public final class NUPushNotificationStatusHelper_MembersInjector implements MembersInjector<NUPushNotificationStatusHelper> {
  private final Provider<PushNotificationStatusEventTracker> trackerProvider;

  public NUPushNotificationStatusHelper_MembersInjector(
      Provider<PushNotificationStatusEventTracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NUPushNotificationStatusHelper> create(
      Provider<PushNotificationStatusEventTracker> trackerProvider) {
    return new NUPushNotificationStatusHelper_MembersInjector(trackerProvider);
  }

  @Override
  public void injectMembers(NUPushNotificationStatusHelper instance) {
    // A value is fetched from the provider on each injection, not once per injector.
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(NUPushNotificationStatusHelper instance,
      PushNotificationStatusEventTracker tracker) {
    instance.tracker = tracker;
  }
}
