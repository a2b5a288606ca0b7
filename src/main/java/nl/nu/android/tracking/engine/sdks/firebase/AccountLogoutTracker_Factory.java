/*
 * Produces AccountLogoutTracker objects, each wrapping a FirebaseTracker taken from a Dagger
 * Provider when get() runs.
 */
package nl.nu.android.tracking.engine.sdks.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountLogoutTracker_Factory implements Factory<AccountLogoutTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public AccountLogoutTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public AccountLogoutTracker get() {
    // The FirebaseTracker is resolved on every call. Whether logout trackers share one depends on
    // the provider's binding, not on this factory.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static AccountLogoutTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new AccountLogoutTracker_Factory(firebaseTrackerProvider);
  }

  public static AccountLogoutTracker newInstance(FirebaseTracker firebaseTracker) {
    return new AccountLogoutTracker(firebaseTracker);
  }
}
