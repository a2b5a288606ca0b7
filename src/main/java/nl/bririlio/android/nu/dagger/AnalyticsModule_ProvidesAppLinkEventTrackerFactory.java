/*
 * Supplies an AppLinkEventTracker by resolving two EventLogger providers, google then sac, and
 * passing both to AnalyticsModule.providesAppLinkEventTracker. create stores the providers in a
 * new factory, and get() resolves them on every call. The static proxy takes loggers that are
 * already resolved. A null tracker throws NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;

public final class AnalyticsModule_ProvidesAppLinkEventTrackerFactory implements Factory<AppLinkEventTracker> {
  private final AnalyticsModule module;

  /**
   * Both logger providers share the type Provider<EventLogger>, so swapping them in the
   * constructor or in create still compiles. Only the parameter position tells google from sac.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesAppLinkEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public AppLinkEventTracker get() {
    return Preconditions.checkNotNull(module.providesAppLinkEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesAppLinkEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesAppLinkEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static AppLinkEventTracker proxyProvidesAppLinkEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesAppLinkEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
