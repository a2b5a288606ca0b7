/*
 * Builds a NavigationTracker by calling AnalyticsModule.providesNavigationEventTracker. On each
 * get() it resolves the Google EventLogger, the SacLogger and the Lorrovia EventLogger from their
 * providers. Only the module and the three providers are stored, so every get() performs fresh
 * lookups and a fresh module call.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;

/**
 * Takes two EventLogger providers, one for Google and one for Lorrovia. Because they share a type,
 * only their position separates them.
 */
public final class AnalyticsModule_ProvidesNavigationEventTrackerFactory implements Factory<NavigationTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<SacLogger> sacLoggerProvider;

  /**
   * Has the same type as googleLoggerProvider, so the compiler cannot catch the two being swapped.
   */
  private final Provider<EventLogger> lorroviaLoggerProvider;

  /**
   * Keep the order Google, sac, Lorrovia. Swapping the two EventLogger providers compiles but
   * routes navigation events to the wrong logger.
   */
  public AnalyticsModule_ProvidesNavigationEventTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.lorroviaLoggerProvider = lorroviaLoggerProvider;
  }

  @Override
  public NavigationTracker get() {
    // Passes the providers' results in the same positional order as the static method's
    // parameters. Reordering the two EventLogger arguments here would also compile unnoticed.
    return providesNavigationEventTracker(module, googleLoggerProvider.get(), sacLoggerProvider.get(), lorroviaLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesNavigationEventTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<SacLogger> sacLoggerProvider,
      Provider<EventLogger> lorroviaLoggerProvider) {
    // Forwards its arguments positionally to the constructor, so callers of create() must keep the
    // same order.
    return new AnalyticsModule_ProvidesNavigationEventTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, lorroviaLoggerProvider);
  }

  public static NavigationTracker providesNavigationEventTracker(AnalyticsModule instance,
      EventLogger googleLogger, SacLogger sacLogger, EventLogger lorroviaLogger) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationEventTracker(googleLogger, sacLogger, lorroviaLogger));
  }
}
