/*
 * Builds DashboardItemsEventTracker objects from a Firebase tracker provider. get() asks the
 * provider for a tracker and passes it to newInstance, so each get() returns a new tracker object.
 * newInstance lets callers that already hold a FirebaseTracker skip the provider.
 */
package nl.bririlio.android.nu.activity.abstracts;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;

public final class DashboardItemsEventTracker_Factory implements Factory<DashboardItemsEventTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public DashboardItemsEventTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public DashboardItemsEventTracker get() {
    return newInstance(firebaseTrackerProvider.get());
  }

  public static DashboardItemsEventTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new DashboardItemsEventTracker_Factory(firebaseTrackerProvider);
  }

  public static DashboardItemsEventTracker newInstance(FirebaseTracker firebaseTracker) {
    return new DashboardItemsEventTracker(firebaseTracker);
  }
}
