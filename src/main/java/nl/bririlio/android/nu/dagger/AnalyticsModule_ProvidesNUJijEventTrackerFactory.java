/*
 * Supplies an NUjijContributionEventTracker by passing a google and a sac EventLogger to
 * AnalyticsModule.providesNUJijEventTracker. The constructor and create() only store the module
 * and the two providers. Each get() resolves both loggers and calls the module again, with no
 * caching at this level. The static proxy does the same with loggers the caller already holds.
 * Both paths turn a null tracker into a NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class AnalyticsModule_ProvidesNUJijEventTrackerFactory implements Factory<NUjijContributionEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesNUJijEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public NUjijContributionEventTracker get() {
    // Java evaluates arguments left to right, so google is resolved before sac. If google's
    // provider throws, sac is never asked and the module is never called.
    return Preconditions.checkNotNull(
        module.providesNUJijEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No provider is called here; resolution waits until get().
   */
  public static AnalyticsModule_ProvidesNUJijEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesNUJijEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesNUJijEventTracker(EventLogger, EventLogger)}.
   */
  public static NUjijContributionEventTracker proxyProvidesNUJijEventTracker(
      AnalyticsModule instance, EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(
        instance.providesNUJijEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
