/*
 * Supplies a NoboPageTracker by calling the module's noboPageTracker method with an EventLogger
 * fetched from its provider on each get().
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;

public final class AnalyticsModule_NoboPageTrackerFactory implements Factory<NoboPageTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> loggerProvider;

  public AnalyticsModule_NoboPageTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NoboPageTracker get() {
    return proxyNoboPageTracker(module, loggerProvider.get());
  }

  public static AnalyticsModule_NoboPageTrackerFactory create(AnalyticsModule module,
      Provider<EventLogger> loggerProvider) {
    return new AnalyticsModule_NoboPageTrackerFactory(module, loggerProvider);
  }

  /**
   * Wraps the module call in checkNotNull, so this binding never yields null; a null from the
   * module throws a NullPointerException with the given message.
   */
  public static NoboPageTracker proxyNoboPageTracker(AnalyticsModule instance,
      EventLogger logger) {
    return Preconditions.checkNotNull(instance.noboPageTracker(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
