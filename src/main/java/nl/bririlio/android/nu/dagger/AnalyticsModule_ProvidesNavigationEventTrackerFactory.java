package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;

/**
 * Supplies the NavigationTracker through AnalyticsModule. It is the only logger-based tracker here
 * that also takes the lorrovia logger, so it needs three providers instead of two.
 */
public final class AnalyticsModule_ProvidesNavigationEventTrackerFactory implements Factory<NavigationTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  private final Provider<EventLogger> lorroviaLoggerProvider;

  public AnalyticsModule_ProvidesNavigationEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.lorroviaLoggerProvider = lorroviaLoggerProvider;
  }

  @Override
  public NavigationTracker get() {
    // Each call resolves the google, sac and lorrovia providers in that order and then calls the
    // module again. A null tracker fails here with NullPointerException rather than being
    // returned.
    return Preconditions.checkNotNull(
        module.providesNavigationEventTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), lorroviaLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesNavigationEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    return new AnalyticsModule_ProvidesNavigationEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesNavigationEventTracker(EventLogger, EventLogger, EventLogger)}.
   */
  public static NavigationTracker proxyProvidesNavigationEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger, EventLogger lorroviaLogger) {
    // Same non-null rule as get(), for callers that already hold the three loggers and skip
    // provider lookup.
    return Preconditions.checkNotNull(
        instance.providesNavigationEventTracker(googleLogger, sacLogger, lorroviaLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
