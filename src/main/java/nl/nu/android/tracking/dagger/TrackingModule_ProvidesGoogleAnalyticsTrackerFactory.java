package nl.nu.android.tracking.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.nu.android.tracking.engine.sdks.GoogleAnalyticsTracker;

/**
 * Calls the module on every get(). The component wraps this factory in DoubleCheck to keep one
 * tracker.
 */
public final class TrackingModule_ProvidesGoogleAnalyticsTrackerFactory implements Factory<GoogleAnalyticsTracker> {
  private final TrackingModule module;

  public TrackingModule_ProvidesGoogleAnalyticsTrackerFactory(TrackingModule module) {
    this.module = module;
  }

  @Override
  public GoogleAnalyticsTracker get() {
    // If the module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesGoogleAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TrackingModule_ProvidesGoogleAnalyticsTrackerFactory create(TrackingModule module) {
    return new TrackingModule_ProvidesGoogleAnalyticsTrackerFactory(module);
  }

  /**
   * Same check as get(), without a factory instance.
   */
  public static GoogleAnalyticsTracker proxyProvidesGoogleAnalyticsTracker(TrackingModule instance) {
    return Preconditions.checkNotNull(
        instance.providesGoogleAnalyticsTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
