/*
 * Supplies a PushNotificationStatusEventTracker from the same pair of loggers that the pinning and
 * settings factories take: a google EventLogger and a SacLogger. The constructor and create() only
 * keep the providers. get() fetches both loggers each time it runs and passes them to the static
 * method, which calls the module and turns a null result into a NullPointerException.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;

public final class AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory implements Factory<PushNotificationStatusEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public PushNotificationStatusEventTracker get() {
    // The google logger is fetched before the sac logger because Java evaluates arguments left to
    // right. If the first provider throws, the second is never asked.
    return providesPushNotificationStatusTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> googleLoggerProvider,
      Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesPushNotificationStatusTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static PushNotificationStatusEventTracker providesPushNotificationStatusTracker(
      AnalyticsModule instance, EventLogger googleLogger, SacLogger sacLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesPushNotificationStatusTracker(googleLogger, sacLogger));
  }
}
