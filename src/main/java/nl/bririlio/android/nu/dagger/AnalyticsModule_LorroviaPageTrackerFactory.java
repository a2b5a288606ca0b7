/*
 * Wraps the module's lorroviaPageTracker method as a Factory. get() asks the logger provider for
 * an EventLogger on each call and hands it straight to the module, and the static proxy does the
 * same with a logger already in hand. Both paths turn a null tracker into a NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;

/**
 * Supplies a LorroviaPageTracker that takes a single logger. Which EventLogger binding is passed
 * in is decided where this factory is created.
 */
public final class AnalyticsModule_LorroviaPageTrackerFactory implements Factory<LorroviaPageTracker> {
  private final AnalyticsModule module;

  /**
   * The constructor only stores this provider, so no logger is resolved until a tracker is
   * actually requested.
   */
  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_LorroviaPageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LorroviaPageTracker get() {
    // Each call resolves the logger and calls the module anew; this class caches nothing.
    return Preconditions.checkNotNull(module.lorroviaPageTracker(loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_LorroviaPageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_LorroviaPageTrackerFactory(module, loggerProvider);
  }

  public static LorroviaPageTracker proxyLorroviaPageTracker(AnalyticsModule instance,
      EventLogger logger) {
    return Preconditions.checkNotNull(instance.lorroviaPageTracker(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
