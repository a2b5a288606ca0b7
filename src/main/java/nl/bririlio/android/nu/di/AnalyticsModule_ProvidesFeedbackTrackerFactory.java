/*
 * Provides a FeedbackTracker by giving a Google EventLogger and a SacLogger to
 * AnalyticsModule.providesFeedbackTracker. The loggers are fetched from their providers only
 * inside get(). Repeated get() calls each fetch them again and ask the module for another tracker.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;

public final class AnalyticsModule_ProvidesFeedbackTrackerFactory implements Factory<FeedbackTracker> {
  private final AnalyticsModule module;

  /**
   * Accepts any EventLogger provider; nothing in this class checks that it is really the Google
   * one.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesFeedbackTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public FeedbackTracker get() {
    // Both providers are consulted on each call, so any scoping of the loggers comes from the
    // providers themselves.
    return providesFeedbackTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesFeedbackTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesFeedbackTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static FeedbackTracker providesFeedbackTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedbackTracker(googleLogger, sacLogger));
  }
}
