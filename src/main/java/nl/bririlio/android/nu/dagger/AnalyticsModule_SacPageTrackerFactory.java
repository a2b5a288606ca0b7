/*
 * Adapts the module's sacPageTracker method to the Factory interface. get() resolves a single
 * EventLogger from its provider on each call and passes it to the module. The static proxy does
 * the same with a logger the caller supplies, and both reject a null tracker. Which logger binding
 * feeds this factory is decided where it is created.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;

public final class AnalyticsModule_SacPageTrackerFactory implements Factory<SacPageTracker> {
  private final AnalyticsModule module;

  /**
   * Resolved only inside get(), so creating the factory does not trigger creating the logger.
   */
  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_SacPageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SacPageTracker get() {
    // Nothing is cached; every call asks the provider and the module again.
    return Preconditions.checkNotNull(module.sacPageTracker(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_SacPageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_SacPageTrackerFactory(module, loggerProvider);
  }

  public static SacPageTracker proxySacPageTracker(AnalyticsModule instance, EventLogger logger) {
    return Preconditions.checkNotNull(instance.sacPageTracker(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
