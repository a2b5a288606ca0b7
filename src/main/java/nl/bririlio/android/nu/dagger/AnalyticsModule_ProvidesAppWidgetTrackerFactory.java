/*
 * Produces an AppWidgetTracker by handing a google and a sac EventLogger to
 * AnalyticsModule.providesAppWidgetTracker. The constructor and create only store the module and
 * the two providers. Each get() call resolves both providers and calls the module, while the proxy
 * skips the providers and uses loggers passed in directly.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;

public final class AnalyticsModule_ProvidesAppWidgetTrackerFactory implements Factory<AppWidgetTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesAppWidgetTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public AppWidgetTracker get() {
    // The google provider is resolved before the sac provider, and both before the module runs. An
    // exception from either provider therefore stops the call before any tracker exists, and a
    // null tracker throws NullPointerException.
    return Preconditions.checkNotNull(module.providesAppWidgetTracker(googleLoggerProvider.get(), sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesAppWidgetTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesAppWidgetTrackerFactory(module, googleLoggerProvider, sacLoggerProvider);
  }

  public static AppWidgetTracker proxyProvidesAppWidgetTracker(AnalyticsModule instance,
      EventLogger googleLogger, EventLogger sacLogger) {
    return Preconditions.checkNotNull(instance.providesAppWidgetTracker(googleLogger, sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
