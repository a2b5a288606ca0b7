/*
 * Provides an ImpressionTracker from two EventLoggers, google and sac, through
 * AnalyticsModule.providesImpressionTracker. get() resolves both stored providers on each call
 * before invoking the module, and the static proxy accepts loggers already resolved. Both paths
 * refuse a null tracker with NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;

public final class AnalyticsModule_ProvidesImpressionTrackerFactory implements Factory<ImpressionTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesImpressionTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public ImpressionTracker get() {
    // The google logger is resolved before the sac logger, and neither is remembered between
    // calls. Repeated get() calls therefore ask both providers again and build a fresh tracker
    // through the module each time.
    return Preconditions.checkNotNull(module.providesImpressionTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesImpressionTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesImpressionTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static ImpressionTracker proxyProvidesImpressionTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesImpressionTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
