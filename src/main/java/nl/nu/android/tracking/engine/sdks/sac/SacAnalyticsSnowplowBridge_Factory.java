/*
 * Builds SacAnalyticsSnowplowBridge for Dagger from a FirebaseTracker provider. create makes the
 * factory, and get fetches a tracker and passes it to newInstance, which calls the constructor.
 */
package nl.nu.android.tracking.engine.sdks.sac;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker;

public final class SacAnalyticsSnowplowBridge_Factory implements Factory<SacAnalyticsSnowplowBridge> {
  private final Provider<FirebaseTracker> firebaseTrackerProvider;

  public SacAnalyticsSnowplowBridge_Factory(Provider<FirebaseTracker> firebaseTrackerProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
  }

  @Override
  public SacAnalyticsSnowplowBridge get() {
    // A new bridge is created on every call; whether the tracker is shared depends on its
    // provider.
    return newInstance(firebaseTrackerProvider.get());
  }

  public static SacAnalyticsSnowplowBridge_Factory create(
      Provider<FirebaseTracker> firebaseTrackerProvider) {
    return new SacAnalyticsSnowplowBridge_Factory(firebaseTrackerProvider);
  }

  public static SacAnalyticsSnowplowBridge newInstance(FirebaseTracker firebaseTracker) {
    return new SacAnalyticsSnowplowBridge(firebaseTracker);
  }
}
