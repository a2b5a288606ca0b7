/*
 * Supplies a NotificationCenterTracker by passing a Google EventLogger and a SacLogger to
 * AnalyticsModule.providesNotificationCenterEventTracker. Both loggers stay behind their providers
 * until get() runs. Each get() resolves them again and makes a new module call, and the factory
 * holds no tracker of its own.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;

public final class AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory implements Factory<NotificationCenterTracker> {
  private final AnalyticsModule module;

  /**
   * Any EventLogger provider fits this field; its Google role depends only on what the caller
   * passes in.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public NotificationCenterTracker get() {
    // The Google logger is fetched first, then the SacLogger. If either provider throws, the
    // module is not invoked.
    return providesNotificationCenterEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> googleLoggerProvider,
      Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesNotificationCenterEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static NotificationCenterTracker providesNotificationCenterEventTracker(
      AnalyticsModule instance, EventLogger googleLogger, SacLogger sacLogger) {
    // The differing parameter types stop the loggers being passed swapped, and
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationCenterEventTracker(googleLogger, sacLogger));
  }
}
