package nl.bririlio.android.nu.dagger;

import nl.nu.android.push.PushNotificationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;

/**
 * Builds a BreakingSmartFeedbackTracker from two EventLogger providers plus a push notification service provider.
 */
public final class AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory implements Factory<BreakingSmartFeedbackTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  /**
   * The push notification service has its own type, so misplacing it fails to compile. The two EventLogger providers have
   * no such protection.
   */
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public BreakingSmartFeedbackTracker get() {
    // Order is google, sac, then the push notification service, and all three are resolved before the module runs, so a
    // failure in any provider aborts the call. A null tracker throws NullPointerException.
    return Preconditions.checkNotNull(module.providesBreakingSmartFeedbackTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), pushNotificationServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> googleLoggerProvider,
      Provider<EventLogger> sacLoggerProvider, Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, pushNotificationServiceProvider);
  }

  /**
   * Static variant taking the three dependencies directly, in the same order and with the same
   * null check.
   */
  public static BreakingSmartFeedbackTracker proxyProvidesBreakingSmartFeedbackTracker(
      AnalyticsModule instance, EventLogger googleLogger, EventLogger sacLogger, PushNotificationService pushNotificationService) {
    return Preconditions.checkNotNull(instance.providesBreakingSmartFeedbackTracker(googleLogger, sacLogger, pushNotificationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
