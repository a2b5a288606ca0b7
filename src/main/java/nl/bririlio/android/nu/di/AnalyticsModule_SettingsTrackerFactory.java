/*
 * Supplies a SettingsTracker from a google EventLogger and a SacLogger, taking the same route as
 * the pinning and push status factories. The providers are stored at construction and read on each
 * get(). Their values go to the static settingsTracker, which calls the module and null-checks the
 * result.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

public final class AnalyticsModule_SettingsTrackerFactory implements Factory<SettingsTracker> {
  private final AnalyticsModule module;

  /**
   * Only the name marks this as the google logger; the type accepts any EventLogger binding the
   * component supplies.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_SettingsTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SettingsTracker get() {
    return settingsTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_SettingsTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_SettingsTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static SettingsTracker settingsTracker(AnalyticsModule instance, EventLogger googleLogger,
      SacLogger sacLogger) {
    return Preconditions.checkNotNullFromProvides(instance.settingsTracker(googleLogger, sacLogger));
  }
}
