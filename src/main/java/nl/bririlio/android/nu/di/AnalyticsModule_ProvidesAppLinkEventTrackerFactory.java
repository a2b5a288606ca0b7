/*
 * Wires an AppLinkEventTracker from an EventLogger and a SacLogger by calling
 * AnalyticsModule.providesAppLinkEventTracker. The factory keeps providers rather than loggers and
 * resolves both inside get(), so each get() makes a fresh module call with freshly obtained
 * loggers.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;

public final class AnalyticsModule_ProvidesAppLinkEventTrackerFactory implements Factory<AppLinkEventTracker> {
  private final AnalyticsModule module;

  /**
   * The field is named for Google but typed as a plain EventLogger. Which EventLogger binding it
   * carries is set only by whoever calls create() or the constructor.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesAppLinkEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public AppLinkEventTracker get() {
    // The Google logger is obtained before the SacLogger because arguments are evaluated left to
    // right.
    return providesAppLinkEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesAppLinkEventTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> googleLoggerProvider,
      Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesAppLinkEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static AppLinkEventTracker providesAppLinkEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // The two loggers have different types, so they cannot be passed in swapped order without a
    // compile error. A null module result raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAppLinkEventTracker(googleLogger, sacLogger));
  }
}
