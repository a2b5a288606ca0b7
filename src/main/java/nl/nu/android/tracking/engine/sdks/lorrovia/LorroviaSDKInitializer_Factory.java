package nl.nu.android.tracking.engine.sdks.lorrovia;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Each get() builds a new LorroviaSDKInitializer. Initializers share a tracker only if the tracker
 * provider returns the same instance each time.
 */
public final class LorroviaSDKInitializer_Factory implements Factory<LorroviaSDKInitializer> {
  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  public LorroviaSDKInitializer_Factory(Provider<LorroviaTracker> lorroviaTrackerProvider) {
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
  }

  @Override
  public LorroviaSDKInitializer get() {
    return newInstance(lorroviaTrackerProvider.get());
  }

  public static LorroviaSDKInitializer_Factory create(
      Provider<LorroviaTracker> lorroviaTrackerProvider) {
    return new LorroviaSDKInitializer_Factory(lorroviaTrackerProvider);
  }

  public static LorroviaSDKInitializer newInstance(LorroviaTracker lorroviaTracker) {
    return new LorroviaSDKInitializer(lorroviaTracker);
  }
}
