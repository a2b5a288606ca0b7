/*
 * Supplies a GooglePageTracker by passing the module's googlePageTracker method an EventLogger
 * fetched from its provider on every get(). Which logger arrives depends on how that provider is
 * bound, which this class cannot see.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;

public final class AnalyticsModule_GooglePageTrackerFactory implements Factory<GooglePageTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_GooglePageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GooglePageTracker get() {
    return proxyGooglePageTracker(module, loggerProvider.get());
  }

  public static AnalyticsModule_GooglePageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_GooglePageTrackerFactory(module, loggerProvider);
  }

  /**
   * checkNotNull makes a null tracker from the module fail here with a NullPointerException
   * instead of reaching the injection site.
   */
  public static GooglePageTracker proxyGooglePageTracker(AnalyticsModule instance,
      EventLogger logger) {
    return Preconditions.checkNotNull(instance.googlePageTracker(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
