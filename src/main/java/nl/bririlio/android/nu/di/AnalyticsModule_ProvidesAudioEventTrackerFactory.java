/*
 * Creates an AudioEventTracker by passing a Google EventLogger and a SacLogger to
 * AnalyticsModule.providesAudioEventTracker. Both loggers stay behind providers until get() is
 * called. Each call looks them up again and makes a new module call, so this class shares no state
 * between calls.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.player.analytics.AudioEventTracker;

public final class AnalyticsModule_ProvidesAudioEventTrackerFactory implements Factory<AudioEventTracker> {
  private final AnalyticsModule module;

  /**
   * Carries whichever EventLogger binding the caller supplies; the type alone does not tie it to
   * Google.
   */
  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesAudioEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public AudioEventTracker get() {
    // The Google logger is resolved first, then the SacLogger, and only then is the module
    // invoked.
    return providesAudioEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesAudioEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesAudioEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static AudioEventTracker providesAudioEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger) {
    // A null module result raises NullPointerException here instead of reaching the player code.
    return Preconditions.checkNotNullFromProvides(instance.providesAudioEventTracker(googleLogger, sacLogger));
  }
}
