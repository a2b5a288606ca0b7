/*
 * Wraps the module's providesWeatherTracker method, which yields a WeatherEventTracker, as a
 * Factory. get() fetches the Google logger and then the SAC logger at call time and passes both to
 * the module. The static proxy accepts loggers that are already resolved. Both paths reject a null
 * tracker with NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;

public final class AnalyticsModule_ProvidesWeatherTrackerFactory implements Factory<WeatherEventTracker> {
  private final AnalyticsModule module;

  /**
   * The two logger fields share one type, so the order of the constructor arguments is what
   * decides which logger is which.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesWeatherTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public WeatherEventTracker get() {
    // Each call resolves both loggers and builds through the module anew; a null result throws
    // rather than returning.
    return Preconditions.checkNotNull(module.providesWeatherTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesWeatherTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesWeatherTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Provider-free variant of get(), with the same null check on the module's result.
   */
  public static WeatherEventTracker proxyProvidesWeatherTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesWeatherTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
