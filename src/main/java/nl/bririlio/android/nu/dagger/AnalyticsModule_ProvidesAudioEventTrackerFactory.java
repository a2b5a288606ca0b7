/*
 * Creates an AudioEventTracker by resolving a google and a sac EventLogger and passing them to
 * AnalyticsModule.providesAudioEventTracker. Construction only records the module and providers,
 * and the work happens in get() on each call. The static proxy offers the same module call for
 * loggers already in hand, and both paths reject a null tracker.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.player.analytics.AudioEventTracker;

public final class AnalyticsModule_ProvidesAudioEventTrackerFactory implements Factory<AudioEventTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesAudioEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public AudioEventTracker get() {
    // No tracker is cached here, so every get() call resolves both providers and builds a new
    // result through the module. A module that returns null makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.providesAudioEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesAudioEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesAudioEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static AudioEventTracker proxyProvidesAudioEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesAudioEventTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
