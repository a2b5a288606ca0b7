/*
 * Supplies a CXensePageTracker by calling the module's cXensePageTracker method with a Context and
 * an EventLogger, both taken from their providers on every get(). The result passes through a null
 * check. A null from the module therefore fails with a NullPointerException carrying the given
 * message instead of being handed on.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.CXensePageTracker;

public final class AnalyticsModule_CXensePageTrackerFactory implements Factory<CXensePageTracker> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_CXensePageTrackerFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CXensePageTracker get() {
    return proxyCXensePageTracker(module, contextProvider.get(), loggerProvider.get());
  }

  public static AnalyticsModule_CXensePageTrackerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_CXensePageTrackerFactory(module, contextProvider, loggerProvider);
  }

  /**
   * Static, so callers holding the module and both arguments can reach the module method without a
   * factory instance; get() routes through it after resolving its providers.
   */
  public static CXensePageTracker proxyCXensePageTracker(AnalyticsModule instance, Context context,
      EventLogger logger) {
    return Preconditions.checkNotNull(instance.cXensePageTracker(context, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
