/*
 * Builds a BreakingSmartFeedbackTracker from three inputs: a Google EventLogger, a SacLogger and a
 * PushNotificationService. It passes them to AnalyticsModule.providesBreakingSmartFeedbackTracker.
 * This is the only factory here that needs a push service alongside the loggers. Every input is
 * resolved from its provider inside get(), never at construction, and each get() repeats the
 * lookups and the module call.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.push.PushNotificationService;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;

public final class AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory implements Factory<BreakingSmartFeedbackTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  /**
   * Holds a provider rather than the service itself, so the push service is not obtained until a
   * tracker is actually requested.
   */
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public BreakingSmartFeedbackTracker get() {
    // The providers are called in the order Google logger, sac logger, push service. An exception
    // from an earlier provider means the later ones are never asked.
    return providesBreakingSmartFeedbackTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get(), pushNotificationServiceProvider.get());
  }

  public static AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> googleLoggerProvider,
      Provider<SacLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, pushNotificationServiceProvider);
  }

  public static BreakingSmartFeedbackTracker providesBreakingSmartFeedbackTracker(
      AnalyticsModule instance, EventLogger googleLogger, SacLogger sacLogger,
      PushNotificationService pushNotificationService) {
    // All three parameters have distinct types, so the compiler rejects any misordered call. A
    // null from the module still causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesBreakingSmartFeedbackTracker(googleLogger, sacLogger, pushNotificationService));
  }
}
