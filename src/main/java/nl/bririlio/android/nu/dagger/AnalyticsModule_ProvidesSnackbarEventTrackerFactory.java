/*
 * Adapts the module's providesSnackbarEventTracker method to the Factory interface. The factory
 * holds two EventLogger providers and, on get(), resolves the Google one and then the SAC one
 * before calling the module. The static proxy skips the providers and is given the two loggers
 * directly. Both routes reject a null tracker with NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.SnackbarEventTracker;

public final class AnalyticsModule_ProvidesSnackbarEventTrackerFactory implements Factory<SnackbarEventTracker> {
  private final AnalyticsModule module;

  /**
   * The Google and SAC providers share one type, so callers of the constructor and of create must
   * keep this argument order: Google first, SAC second.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesSnackbarEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SnackbarEventTracker get() {
    // If the module returns null, checkNotNull throws here instead of letting a null tracker reach
    // whatever asked for it.
    return Preconditions.checkNotNull(module.providesSnackbarEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesSnackbarEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesSnackbarEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Same build and null check as get(), but for callers that already have both loggers.
   */
  public static SnackbarEventTracker proxyProvidesSnackbarEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesSnackbarEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
