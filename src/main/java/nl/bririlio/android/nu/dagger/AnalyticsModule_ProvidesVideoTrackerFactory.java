package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;

/**
 * Supplies a VideoTracker and, unlike the two-logger factories here, also needs a Lorrovia logger.
 * Nothing is cached, so each get() calls the module anew.
 */
public final class AnalyticsModule_ProvidesVideoTrackerFactory implements Factory<VideoTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  private final Provider<EventLogger> lorroviaLoggerProvider;

  public AnalyticsModule_ProvidesVideoTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.lorroviaLoggerProvider = lorroviaLoggerProvider;
  }

  @Override
  public VideoTracker get() {
    // Loggers resolve in argument order: Google, SAC, then Lorrovia. If the module returns null,
    // this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesVideoTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), lorroviaLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesVideoTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    return new AnalyticsModule_ProvidesVideoTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider);
  }

  /**
   * Takes the three loggers directly, in the same order, and applies the same null check.
   */
  public static VideoTracker proxyProvidesVideoTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger, EventLogger lorroviaLogger) {
    return Preconditions.checkNotNull(instance.providesVideoTracker(googleLogger, sacLogger, lorroviaLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
