/*
 * Builds PrivacyGateInterfaceImpl in two steps: first the no-argument constructor, then field
 * injection of a FirebaseTracker.
 */
package nl.nu.android.consent.privacygate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;

public final class PrivacyGateInterfaceImpl_Factory implements Factory<PrivacyGateInterfaceImpl> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public PrivacyGateInterfaceImpl_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public PrivacyGateInterfaceImpl get() {
    PrivacyGateInterfaceImpl instance = newInstance();
    // Injection follows construction, so while the constructor runs, the firebaseTracker field has
    // not yet been assigned from this provider.
    PrivacyGateInterfaceImpl_MembersInjector.injectFirebaseTracker(instance, firebaseTrackerProvider.get());
    return instance;
  }

  public static PrivacyGateInterfaceImpl_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new PrivacyGateInterfaceImpl_Factory(firebaseTrackerProvider);
  }

  /**
   * Returns an instance without its tracker. Callers using this directly must inject
   * firebaseTracker themselves, as get() does.
   */
  public static PrivacyGateInterfaceImpl newInstance() {
    return new PrivacyGateInterfaceImpl();
  }
}
