/*
 * Builds a SacPageTracker from a SacLogger. get() fetches the logger, and the static
 * sacPageTracker passes it to the module, throwing NullPointerException if the module returns
 * null.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;

public final class AnalyticsModule_SacPageTrackerFactory implements Factory<SacPageTracker> {
  private final AnalyticsModule module;

  /**
   * Typed as SacLogger rather than EventLogger, so this input is fixed by its type, unlike the
   * lorrovia page tracker's logger, which only the binding decides.
   */
  private final Provider<SacLogger> loggerProvider;

  public AnalyticsModule_SacPageTrackerFactory(AnalyticsModule module,
      Provider<SacLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SacPageTracker get() {
    return sacPageTracker(module, loggerProvider.get());
  }

  public static AnalyticsModule_SacPageTrackerFactory create(AnalyticsModule module,
      Provider<SacLogger> loggerProvider) {
    return new AnalyticsModule_SacPageTrackerFactory(module, loggerProvider);
  }

  public static SacPageTracker sacPageTracker(AnalyticsModule instance, SacLogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.sacPageTracker(logger));
  }
}
