/*
 * Supplies a PlistaTracker through AnalyticsModule.providesPlistaEventTracker, given a google and
 * a sac EventLogger. The constructor captures the module and the two providers. get() resolves
 * both loggers on each call and invokes the module anew. The static proxy takes the loggers as
 * plain arguments for callers outside the provider path. Either way, a null tracker ends in
 * NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.PlistaTracker;

public final class AnalyticsModule_ProvidesPlistaEventTrackerFactory implements Factory<PlistaTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesPlistaEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public PlistaTracker get() {
    // google is fetched before sac. If the module hands back null, checkNotNull throws instead of
    // letting null reach an injection site.
    return Preconditions.checkNotNull(
        module.providesPlistaEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesPlistaEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesPlistaEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesPlistaEventTracker(EventLogger, EventLogger)}.
   */
  public static PlistaTracker proxyProvidesPlistaEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    // Uses the same null rule as get(), minus provider resolution.
    return Preconditions.checkNotNull(
        instance.providesPlistaEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
