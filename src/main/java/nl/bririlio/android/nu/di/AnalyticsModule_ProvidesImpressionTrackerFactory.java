/*
 * Supplies an ImpressionTracker to Dagger's object graph. get() pulls an EventLogger and a
 * SacLogger from their providers and hands them to the module's providesImpressionTracker method.
 * The static helper wraps that call in checkNotNullFromProvides, so a null from the module throws
 * at once instead of reaching injected code.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;

public final class AnalyticsModule_ProvidesImpressionTrackerFactory implements Factory<ImpressionTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesImpressionTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public ImpressionTracker get() {
    // Both providers are asked again and the module method runs again on every call. Whether
    // callers share one tracker depends on scoping applied outside this factory, since nothing
    // here stores the result.
    return providesImpressionTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesImpressionTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesImpressionTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static ImpressionTracker providesImpressionTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesImpressionTracker(googleLogger, sacLogger));
  }
}
