/*
 * Produces an UpdateFlowTracker by passing a Google logger and a SAC logger to the module's
 * providesUpdateFlowTracker. get() resolves the two providers on demand, Google first, while the
 * static proxy takes finished loggers. On either path a null return from the module becomes a
 * NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;

public final class AnalyticsModule_ProvidesUpdateFlowTrackerFactory implements Factory<UpdateFlowTracker> {
  private final AnalyticsModule module;

  /**
   * This provider and the SAC one cannot be told apart by type, so the parameter position is what
   * assigns each logger its role.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesUpdateFlowTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public UpdateFlowTracker get() {
    // Nothing is cached in this class, so repeated calls each ask both providers and the module
    // again.
    return Preconditions.checkNotNull(module.providesUpdateFlowTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesUpdateFlowTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesUpdateFlowTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  /**
   * Same null check as get(), but the caller supplies both loggers directly instead of through
   * providers.
   */
  public static UpdateFlowTracker proxyProvidesUpdateFlowTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesUpdateFlowTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
