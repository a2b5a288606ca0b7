/*
 * Supplies an OnboardingTracker by calling AnalyticsModule.providesOnboardingTracker with an
 * EventLogger and a SacLogger. Each get() draws both loggers from their providers and calls the
 * module again, so this factory keeps no instance itself. The static method rejects a null result
 * from the module with an exception, so get() never returns null.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.on_boarding.analytics.OnboardingTracker;

public final class AnalyticsModule_ProvidesOnboardingTrackerFactory implements Factory<OnboardingTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesOnboardingTrackerFactory(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public OnboardingTracker get() {
    return providesOnboardingTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesOnboardingTrackerFactory create(AnalyticsModule module, Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesOnboardingTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static OnboardingTracker providesOnboardingTracker(AnalyticsModule instance, EventLogger googleLogger, SacLogger sacLogger) {
    // checkNotNullFromProvides throws when the module method returns null, instead of handing null
    // to the dependent code.
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardingTracker(googleLogger, sacLogger));
  }
}
