/*
 * Supplies a SearchTracker by calling the module's searchTracker with two EventLogger values,
 * Google then SAC. get() pulls both from their providers each time it runs, while the static proxy
 * is handed them directly. Either way, a null tracker from the module throws NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.search.analytics.SearchTracker;

public final class AnalyticsModule_SearchTrackerFactory implements Factory<SearchTracker> {
  private final AnalyticsModule module;

  /**
   * Same type as the SAC provider, so the argument position in create and the constructor is the
   * only thing that keeps the two roles straight.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_SearchTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SearchTracker get() {
    // The Google logger is fetched before the SAC one because Java evaluates arguments left to
    // right; each call reaches the module again.
    return Preconditions.checkNotNull(module.searchTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_SearchTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_SearchTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * For callers that already have both loggers; it gives the same result and null check as get().
   */
  public static SearchTracker proxySearchTracker(AnalyticsModule instance, EventLogger googleLogger,
      EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.searchTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
