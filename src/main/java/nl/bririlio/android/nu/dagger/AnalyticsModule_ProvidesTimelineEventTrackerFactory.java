/*
 * Exposes the module's providesTimelineEventTracker method as a Factory. Each get() resolves the
 * Google logger, then the SAC logger, and passes both to the module. The static proxy does the
 * same with loggers the caller already holds. A null tracker is turned into a NullPointerException
 * with a fixed message on both paths.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;

public final class AnalyticsModule_ProvidesTimelineEventTrackerFactory implements Factory<TimelineEventTracker> {
  private final AnalyticsModule module;

  /**
   * Both providers are Provider of EventLogger, so mixing up their order in create or the
   * constructor compiles fine but hands each logger the other's role.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesTimelineEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public TimelineEventTracker get() {
    // Resolution is lazy: neither logger is looked up until a tracker is requested, and each
    // request reaches the module again.
    return Preconditions.checkNotNull(module.providesTimelineEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesTimelineEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesTimelineEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Gives the same result as get() for callers that resolve the loggers themselves.
   */
  public static TimelineEventTracker proxyProvidesTimelineEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesTimelineEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
