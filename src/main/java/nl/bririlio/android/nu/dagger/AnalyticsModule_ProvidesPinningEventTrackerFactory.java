/*
 * Supplies a PinningEventTracker by calling AnalyticsModule.providesPinningEventTracker with a
 * google and a sac EventLogger. The factory stores the module and both providers without calling
 * them. Every get() resolves the loggers and asks the module for a tracker again. The static proxy
 * serves callers that hold the loggers directly. Both routes reject a null tracker.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;

public final class AnalyticsModule_ProvidesPinningEventTrackerFactory implements Factory<PinningEventTracker> {
  private final AnalyticsModule module;
  private final Provider<EventLogger> googleLoggerProvider;
  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesPinningEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public PinningEventTracker get() {
    // Arguments resolve google first, then sac. A throw from either provider stops before the
    // module runs, and a null result throws NullPointerException with the message.
    return Preconditions.checkNotNull(
        module.providesPinningEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This only wraps the constructor; no logger is obtained until get().
   */
  public static AnalyticsModule_ProvidesPinningEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesPinningEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /** Proxies {@link AnalyticsModule#providesPinningEventTracker(EventLogger, EventLogger)}. */
  public static PinningEventTracker proxyProvidesPinningEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(
        instance.providesPinningEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
