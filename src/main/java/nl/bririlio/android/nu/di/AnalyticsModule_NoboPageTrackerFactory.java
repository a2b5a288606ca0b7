/*
 * Hands out NoboPageTracker instances by passing an EventLogger from loggerProvider to
 * AnalyticsModule.noboPageTracker. The logger is requested only when get() runs. Every call
 * repeats both the lookup and the module call, so whether callers share a single tracker depends
 * on the provider and the module, not on this class.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;

public final class AnalyticsModule_NoboPageTrackerFactory implements Factory<NoboPageTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_NoboPageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NoboPageTracker get() {
    return noboPageTracker(module, loggerProvider.get());
  }

  public static AnalyticsModule_NoboPageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_NoboPageTrackerFactory(module, loggerProvider);
  }

  public static NoboPageTracker noboPageTracker(AnalyticsModule instance, EventLogger logger) {
    // Throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.noboPageTracker(logger));
  }
}
