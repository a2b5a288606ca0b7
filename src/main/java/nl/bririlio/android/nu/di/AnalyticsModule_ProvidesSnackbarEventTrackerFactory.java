/*
 * Produces a SnackbarEventTracker on demand by passing an EventLogger and a SacLogger from their
 * providers to AnalyticsModule.providesSnackbarEventTracker. Because the factory holds only the
 * module and the providers, each get() builds its result anew unless the providers or the module
 * reuse objects. A module that returns null makes the call throw instead of handing out null.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.event.SnackbarEventTracker;

public final class AnalyticsModule_ProvidesSnackbarEventTrackerFactory implements Factory<SnackbarEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesSnackbarEventTrackerFactory(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public SnackbarEventTracker get() {
    return providesSnackbarEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesSnackbarEventTrackerFactory create(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesSnackbarEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static SnackbarEventTracker providesSnackbarEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // The null check sits here, so get() and direct callers are held to the same rule.
    return Preconditions.checkNotNullFromProvides(instance.providesSnackbarEventTracker(googleLogger, sacLogger));
  }
}
