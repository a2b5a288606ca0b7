/*
 * Returns a LoginTracker built by AnalyticsModule.providesLoginTracker from a google and a sac
 * EventLogger. The constructor and create store the module and the two logger providers, and get()
 * resolves those providers each time it runs. The static proxy makes the same module call with
 * loggers given directly, and both paths check the tracker for null.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.login.analytics.LoginTracker;

public final class AnalyticsModule_ProvidesLoginTrackerFactory implements Factory<LoginTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesLoginTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public LoginTracker get() {
    return Preconditions.checkNotNull(module.providesLoginTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesLoginTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesLoginTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * No provider is involved here, so the caller must pass the loggers in google, sac order. A null
   * tracker from the module throws NullPointerException just as in get().
   */
  public static LoginTracker proxyProvidesLoginTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesLoginTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
