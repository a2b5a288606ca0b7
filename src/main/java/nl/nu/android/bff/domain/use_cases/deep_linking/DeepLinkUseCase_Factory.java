/*
 * Builds DeepLinkUseCase objects for Dagger around a single FirebaseTracker provider. get reads
 * the tracker once per call and passes it to newInstance, so each call yields a new use case,
 * while newInstance also builds one from a tracker already in hand.
 */
package nl.nu.android.bff.domain.use_cases.deep_linking;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;

public final class DeepLinkUseCase_Factory implements Factory<DeepLinkUseCase> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public DeepLinkUseCase_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public DeepLinkUseCase get() {
    return newInstance(firebaseTrackerProvider.get());
  }

  public static DeepLinkUseCase_Factory create(Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new DeepLinkUseCase_Factory(firebaseTrackerProvider);
  }

  public static DeepLinkUseCase newInstance(FirebaseTracker firebaseTracker) {
    return new DeepLinkUseCase(firebaseTracker);
  }
}
