/*
 * Supplies a GooglePageTracker by calling AnalyticsModule.googlePageTracker with an EventLogger
 * taken from loggerProvider. The constructor and create() only store the module and the provider.
 * The logger is fetched only when get() runs, and nothing is cached, so every get() asks the
 * module again.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;

public final class AnalyticsModule_GooglePageTrackerFactory implements Factory<GooglePageTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_GooglePageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GooglePageTracker get() {
    // The logger is resolved here on each call, not in the constructor, so building this factory
    // never creates a logger.
    return googlePageTracker(module, loggerProvider.get());
  }

  public static AnalyticsModule_GooglePageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_GooglePageTrackerFactory(module, loggerProvider);
  }

  public static GooglePageTracker googlePageTracker(AnalyticsModule instance, EventLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // classes never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.googlePageTracker(logger));
  }
}
