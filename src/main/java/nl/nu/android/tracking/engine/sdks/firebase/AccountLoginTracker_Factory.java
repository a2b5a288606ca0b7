/*
 * Produces AccountLoginTracker objects, each wrapping a FirebaseTracker taken from a Dagger
 * Provider when get() runs.
 */
package nl.nu.android.tracking.engine.sdks.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountLoginTracker_Factory implements Factory<AccountLoginTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AccountLoginTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AccountLoginTracker get() {
    // The FirebaseTracker is resolved on every call. Whether login trackers share one depends on
    // how that provider is bound, not on this factory.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static AccountLoginTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AccountLoginTracker_Factory(firebaseTrackerProvider);
  }

  public static AccountLoginTracker newInstance(FirebaseTracker firebaseTracker) {
    return new AccountLoginTracker(firebaseTracker);
  }
}
