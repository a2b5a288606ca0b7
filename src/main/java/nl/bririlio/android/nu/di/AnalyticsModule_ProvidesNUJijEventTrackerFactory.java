/*
 * Supplies an NUjijContributionEventTracker by passing an EventLogger and a SacLogger, taken from
 * their providers, to AnalyticsModule's providesNUJijEventTracker. The static
 * providesNUJijEventTracker makes that call on its own and rejects a null result, so it can be
 * used without a factory instance. create is a static alias for the constructor.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;

public final class AnalyticsModule_ProvidesNUJijEventTrackerFactory implements Factory<NUjijContributionEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesNUJijEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public NUjijContributionEventTracker get() {
    // Each call invokes get() on both providers and calls the module again. This class caches
    // nothing, so whether the same tracker comes back depends on the module and the providers.
    return providesNUJijEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesNUJijEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesNUJijEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static NUjijContributionEventTracker providesNUJijEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesNUJijEventTracker(googleLogger, sacLogger));
  }
}
