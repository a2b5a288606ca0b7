/*
 * Supplies a TimelineEventTracker to the Dagger graph by resolving an EventLogger and a SacLogger
 * from their providers and passing both to the module's providesTimelineEventTracker method. Each
 * get() call pulls fresh values from the two providers and delegates to the static helper, which
 * rejects a null result.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;

public final class AnalyticsModule_ProvidesTimelineEventTrackerFactory implements Factory<TimelineEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesTimelineEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public TimelineEventTracker get() {
    // Both providers are queried on every call, so any reuse of logger instances depends on how
    // those providers are bound, not on this factory.
    return providesTimelineEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesTimelineEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesTimelineEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static TimelineEventTracker providesTimelineEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.providesTimelineEventTracker(googleLogger, sacLogger));
  }
}
