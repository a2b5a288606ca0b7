/*
 * Exposes the module's settingsTracker method as a Factory that builds a SettingsTracker from a
 * Google logger and a SAC logger. get() resolves both providers lazily, Google first, and passes
 * the results to the module. The static proxy takes ready loggers instead. Both paths rely on
 * checkNotNull to refuse a null tracker.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;

public final class AnalyticsModule_SettingsTrackerFactory implements Factory<SettingsTracker> {
  private final AnalyticsModule module;

  /**
   * This provider and sacLoggerProvider share one type, so the constructor's parameter order alone
   * keeps them from being swapped.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_SettingsTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SettingsTracker get() {
    // A fresh module call happens on every get(), and a null result throws NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(module.settingsTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_SettingsTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_SettingsTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Bypasses the providers but applies the same null check, so callers with resolved loggers get
   * identical behaviour.
   */
  public static SettingsTracker proxySettingsTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.settingsTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
