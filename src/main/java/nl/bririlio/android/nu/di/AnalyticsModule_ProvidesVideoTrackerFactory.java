/*
 * Builds a VideoTracker by fetching four loggers and passing them to the module's
 * providesVideoTracker in a fixed order: google, sac, lorrovia, nobo. The constructor, create(),
 * get() and the static method all share that order. The result passes a null check before it is
 * returned.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;

/**
 * Supplies a VideoTracker from four loggers. The google, lorrovia and nobo loggers share the
 * EventLogger type, so only their position tells them apart.
 */
public final class AnalyticsModule_ProvidesVideoTrackerFactory implements Factory<VideoTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  /**
   * This has the same Provider<EventLogger> type as googleLoggerProvider and noboLoggerProvider.
   * Swapping any two of them in the constructor or in create() still compiles, but the module is
   * then handed the wrong logger.
   */
  private final Provider<EventLogger> lorroviaLoggerProvider;

  private final Provider<EventLogger> noboLoggerProvider;

  public AnalyticsModule_ProvidesVideoTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider, Provider<EventLogger> noboLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.lorroviaLoggerProvider = lorroviaLoggerProvider;
    this.noboLoggerProvider = noboLoggerProvider;
  }

  @Override
  public VideoTracker get() {
    // Arguments are evaluated left to right, so if the sac provider throws, the lorrovia and nobo
    // providers are never asked.
    return providesVideoTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get(), lorroviaLoggerProvider.get(), noboLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesVideoTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider, Provider<EventLogger> noboLoggerProvider) {
    return new AnalyticsModule_ProvidesVideoTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider, noboLoggerProvider);
  }

  public static VideoTracker providesVideoTracker(AnalyticsModule instance, EventLogger googleLogger,
      SacLogger sacLogger, EventLogger lorroviaLogger, EventLogger noboLogger) {
    // Argument order here must match the module method's parameter order. Three of the parameters
    // are EventLogger, so a mistake is caught neither by the compiler nor by the null check.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoTracker(googleLogger, sacLogger, lorroviaLogger, noboLogger));
  }
}
