/*
 * Supplies a FeedbackTracker by resolving google and sac EventLogger providers and handing the
 * loggers to AnalyticsModule.providesFeedbackTracker. create and the constructor just store the
 * module and providers. The static proxy calls the same module method with ready loggers, and both
 * entry points throw NullPointerException on a null result.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;

public final class AnalyticsModule_ProvidesFeedbackTrackerFactory implements Factory<FeedbackTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesFeedbackTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public FeedbackTracker get() {
    // Arguments go in google then sac order, and both providers are asked before the module runs,
    // so a failing provider aborts the call. Each call reaches the module again because the
    // factory holds no result.
    return Preconditions.checkNotNull(module.providesFeedbackTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesFeedbackTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesFeedbackTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static FeedbackTracker proxyProvidesFeedbackTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesFeedbackTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
