/*
 * Delivers an FUETracker by feeding google and sac EventLoggers into
 * AnalyticsModule.providesFUETracker. get() pulls the loggers from the providers stored at
 * construction, while the static proxy uses loggers passed by the caller. A null tracker from the
 * module throws NullPointerException on either path.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.fue.analytics.FUETracker;

public final class AnalyticsModule_ProvidesFUETrackerFactory implements Factory<FUETracker> {
  private final AnalyticsModule module;

  /**
   * Held as a provider rather than a logger, so the logger is obtained only when get() runs, never
   * at construction. It must sit in the first slot because the sac provider has the same type.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesFUETrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public FUETracker get() {
    return Preconditions.checkNotNull(module.providesFUETracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesFUETrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesFUETrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static FUETracker proxyProvidesFUETracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesFUETracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
