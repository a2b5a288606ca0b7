/*
 * Fills the firebaseTracker field of an existing PrivacyGateInterfaceImpl. injectMembers resolves
 * the tracker provider on each call and delegates to injectFirebaseTracker. The factory in this
 * document also calls injectFirebaseTracker directly after construction.
 */
package nl.nu.android.consent.privacygate;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;

public final class PrivacyGateInterfaceImpl_MembersInjector implements MembersInjector<PrivacyGateInterfaceImpl> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public PrivacyGateInterfaceImpl_MembersInjector(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  public static MembersInjector<PrivacyGateInterfaceImpl> create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new PrivacyGateInterfaceImpl_MembersInjector(firebaseTrackerProvider);
  }

  @Override
  public void injectMembers(PrivacyGateInterfaceImpl instance) {
    injectFirebaseTracker(instance, firebaseTrackerProvider.get());
  }

  public static void injectFirebaseTracker(PrivacyGateInterfaceImpl instance,
      FirebaseTracker firebaseTracker) {
    // Plain field assignment: calling it again with another tracker replaces the value stored
    // earlier.
    instance.firebaseTracker = firebaseTracker;
  }
}
