/*
 * Supplies a PushTracker that combines a google EventLogger, a SacLogger and a
 * PushNotificationService. On each get() the three providers are asked in that order, and their
 * values go to the static providesPushTracker. That method delegates to the module and throws
 * NullPointerException when the module returns null. create() does the same as the constructor and
 * builds nothing beyond this factory.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.push.PushNotificationService;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;

public final class AnalyticsModule_ProvidesPushTrackerFactory implements Factory<PushTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  /**
   * Unlike the push notification status factory, this one also needs the notification service. A
   * component that binds PushTracker must therefore be able to supply a PushNotificationService as
   * well, or the binding cannot be satisfied.
   */
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  public AnalyticsModule_ProvidesPushTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
  }

  @Override
  public PushTracker get() {
    return providesPushTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get(), pushNotificationServiceProvider.get());
  }

  public static AnalyticsModule_ProvidesPushTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<PushNotificationService> pushNotificationServiceProvider) {
    return new AnalyticsModule_ProvidesPushTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, pushNotificationServiceProvider);
  }

  public static PushTracker providesPushTracker(AnalyticsModule instance, EventLogger googleLogger,
      SacLogger sacLogger, PushNotificationService pushNotificationService) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushTracker(googleLogger, sacLogger, pushNotificationService));
  }
}
