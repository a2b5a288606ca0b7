/*
 * Builds a LorroviaPageTracker by handing one EventLogger to the module's lorroviaPageTracker
 * method. get() is the runtime path and the static method is the shared construction step, so both
 * end in the same null check.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;

/**
 * Supplies a LorroviaPageTracker from a plain EventLogger. The type alone does not fix which
 * logger arrives; the binding behind loggerProvider decides that.
 */
public final class AnalyticsModule_LorroviaPageTrackerFactory implements Factory<LorroviaPageTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_LorroviaPageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LorroviaPageTracker get() {
    // The logger is fetched from its provider on every call, so each get() calls the module method
    // again with whatever that provider returns at that moment.
    return lorroviaPageTracker(module, loggerProvider.get());
  }

  public static AnalyticsModule_LorroviaPageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_LorroviaPageTrackerFactory(module, loggerProvider);
  }

  public static LorroviaPageTracker lorroviaPageTracker(AnalyticsModule instance,
      EventLogger logger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.lorroviaPageTracker(logger));
  }
}
