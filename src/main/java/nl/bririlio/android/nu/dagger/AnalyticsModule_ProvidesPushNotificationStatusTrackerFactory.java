/*
 * Supplies a PushNotificationStatusEventTracker through
 * AnalyticsModule.providesPushNotificationStatusTracker, given a google and a sac EventLogger. The
 * factory stores the module and both providers and resolves nothing at construction. Each get()
 * pulls both loggers and calls the module again, so instance reuse depends on the surrounding
 * binding. The static proxy takes the loggers directly. A null tracker is turned into
 * NullPointerException on both paths.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;

public final class AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory implements Factory<PushNotificationStatusEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public PushNotificationStatusEventTracker get() {
    // The google logger is obtained before the sac logger. A failure in either provider, or a null
    // tracker from the module, prevents any tracker from being returned.
    return Preconditions.checkNotNull(
        module.providesPushNotificationStatusTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesPushNotificationStatusTracker(EventLogger, EventLogger)}.
   */
  public static PushNotificationStatusEventTracker proxyProvidesPushNotificationStatusTracker(
      AnalyticsModule instance, EventLogger googleLogger, EventLogger sacLogger) {
    // Follows the same non-null rule as get(), without going through providers.
    return Preconditions.checkNotNull(
        instance.providesPushNotificationStatusTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
