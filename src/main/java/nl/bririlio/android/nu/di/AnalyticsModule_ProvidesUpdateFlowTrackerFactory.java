/*
 * Supplies an UpdateFlowTracker by handing an EventLogger and a SacLogger, drawn from their
 * providers, to AnalyticsModule.providesUpdateFlowTracker. Nothing is cached, so each get() pulls
 * both loggers again and calls the module once more. When the module returns null, the static
 * method throws rather than passing null on.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;

public final class AnalyticsModule_ProvidesUpdateFlowTrackerFactory implements Factory<UpdateFlowTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesUpdateFlowTrackerFactory(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public UpdateFlowTracker get() {
    return providesUpdateFlowTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesUpdateFlowTrackerFactory create(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesUpdateFlowTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static UpdateFlowTracker providesUpdateFlowTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // Shared by get() and by callers that already hold both loggers; a null from the module throws
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesUpdateFlowTracker(googleLogger, sacLogger));
  }
}
