/*
 * Supplies a NotificationCenterTracker through
 * AnalyticsModule.providesNotificationCenterEventTracker, fed by a google and a sac EventLogger.
 * The factory keeps the module and two providers, and each get() resolves both loggers and invokes
 * the module afresh. Any reuse of one tracker instance therefore depends on the binding that wraps
 * this factory, not on the factory itself. The static proxy skips the providers and takes the two
 * loggers as arguments.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;

public final class AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory implements Factory<NotificationCenterTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public NotificationCenterTracker get() {
    // google resolves before sac through left-to-right argument evaluation. A null tracker from
    // the module raises NullPointerException with the message rather than being injected.
    return Preconditions.checkNotNull(
        module.providesNotificationCenterEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesNotificationCenterEventTracker(EventLogger, EventLogger)}.
   */
  public static NotificationCenterTracker proxyProvidesNotificationCenterEventTracker(
      AnalyticsModule instance, EventLogger googleLogger, EventLogger sacLogger) {
    // Applies the same null rule as get(), for callers that already hold both loggers.
    return Preconditions.checkNotNull(
        instance.providesNotificationCenterEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
