package nl.bririlio.android.nu.dagger;

import nl.nu.android.push.PushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;

/**
 * Supplies the PushTracker. Besides the two loggers, it needs the push notification service, so
 * obtaining a PushTracker also requires a PushNotificationService binding.
 */
public final class AnalyticsModule_ProvidesPushTrackerFactory implements Factory<PushTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public AnalyticsModule_ProvidesPushTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public PushTracker get() {
    // Arguments resolve left to right: google logger, sac logger, then the push notification service. If the module returns
    // null, this throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNull(
        module.providesPushTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), pushNotificationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesPushTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new AnalyticsModule_ProvidesPushTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, pushNotificationServiceProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesPushTracker(EventLogger, EventLogger, PushNotificationService)}.
   */
  public static PushTracker proxyProvidesPushTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger, PushNotificationService pushNotificationService) {
    return Preconditions.checkNotNull(
        instance.providesPushTracker(googleLogger, sacLogger, pushNotificationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
