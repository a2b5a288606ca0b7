/*
 * Supplies a LoginTracker by calling AnalyticsModule.providesLoginTracker with a Google
 * EventLogger and a SacLogger. The two providers are resolved inside get(), so nothing is created
 * until a tracker is requested. Each get() repeats the lookups and the module call.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.login.analytics.LoginTracker;

public final class AnalyticsModule_ProvidesLoginTrackerFactory implements Factory<LoginTracker> {
  private final AnalyticsModule module;

  /**
   * Typed only as EventLogger, so the Google binding must be chosen by the code that builds this
   * factory.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesLoginTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public LoginTracker get() {
    // The Google logger is resolved before the sac logger, following Java's left-to-right argument
    // evaluation.
    return providesLoginTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesLoginTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesLoginTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static LoginTracker providesLoginTracker(AnalyticsModule instance, EventLogger googleLogger,
      SacLogger sacLogger) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesLoginTracker(googleLogger, sacLogger));
  }
}
