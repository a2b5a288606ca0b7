/*
 * Builds a PinningEventTracker from two loggers, an EventLogger taken from googleLoggerProvider
 * and a SacLogger. get() fetches both and forwards them through the static
 * providesPinningEventTracker, which calls the module and throws NullPointerException if it
 * returns null.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;

public final class AnalyticsModule_ProvidesPinningEventTrackerFactory implements Factory<PinningEventTracker> {
  private final AnalyticsModule module;

  /**
   * Typed only as EventLogger, so any EventLogger binding fits here. The field name, not the type,
   * marks it as the google logger that the module receives as googleLogger.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesPinningEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public PinningEventTracker get() {
    // Both providers are asked anew on each call, google first and then sac.
    return providesPinningEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesPinningEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesPinningEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static PinningEventTracker providesPinningEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesPinningEventTracker(googleLogger, sacLogger));
  }
}
