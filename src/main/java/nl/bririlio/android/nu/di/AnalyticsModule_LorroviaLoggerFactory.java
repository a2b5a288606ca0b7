package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.bririlio.android.nu.analytics.log.EventLogger;

/**
 * Turns a LorroviaTracker into an EventLogger through the module. Callers see only the EventLogger
 * type, so which logger they get depends on how this binding is wired.
 */
public final class AnalyticsModule_LorroviaLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  private final Provider<LorroviaTracker> lorroviaTrackerProvider;

  public AnalyticsModule_LorroviaLoggerFactory(AnalyticsModule module,
      Provider<LorroviaTracker> lorroviaTrackerProvider) {
    this.module = module;
    this.lorroviaTrackerProvider = lorroviaTrackerProvider;
  }

  @Override
  public EventLogger get() {
    return lorroviaLogger(module, lorroviaTrackerProvider.get());
  }

  public static AnalyticsModule_LorroviaLoggerFactory create(AnalyticsModule module,
      Provider<LorroviaTracker> lorroviaTrackerProvider) {
    return new AnalyticsModule_LorroviaLoggerFactory(module, lorroviaTrackerProvider);
  }

  public static EventLogger lorroviaLogger(AnalyticsModule instance,
      LorroviaTracker lorroviaTracker) {
    // Null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.lorroviaLogger(lorroviaTracker));
  }
}
