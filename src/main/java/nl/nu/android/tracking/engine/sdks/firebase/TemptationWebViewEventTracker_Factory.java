/*
 * Produces TemptationWebViewEventTracker objects around a FirebaseTracker. The FirebaseTracker is
 * pulled from its Dagger Provider only when get() runs, not when the factory is made.
 */
package nl.nu.android.tracking.engine.sdks.firebase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TemptationWebViewEventTracker_Factory implements Factory<TemptationWebViewEventTracker> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public TemptationWebViewEventTracker_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public TemptationWebViewEventTracker get() {
    // Each call constructs a new TemptationWebViewEventTracker, which receives whatever
    // FirebaseTracker the provider returns at that moment.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static TemptationWebViewEventTracker_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new TemptationWebViewEventTracker_Factory(firebaseTrackerProvider);
  }

  public static TemptationWebViewEventTracker newInstance(FirebaseTracker firebaseTracker) {
    return new TemptationWebViewEventTracker(firebaseTracker);
  }
}
