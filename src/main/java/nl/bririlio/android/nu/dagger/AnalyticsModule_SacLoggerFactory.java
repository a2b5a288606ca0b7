/*
 * Turns the module's sacLogger method, which takes no arguments, into a Factory with a null check.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.analytics.log.EventLogger;

/**
 * Supplies the SAC event logger from the module alone.
 */
public final class AnalyticsModule_SacLoggerFactory implements Factory<EventLogger> {
  private final AnalyticsModule module;

  public AnalyticsModule_SacLoggerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public EventLogger get() {
    // Delegates to the static proxy, so this path and direct proxy callers share one null check.
    return proxySacLogger(module);
  }

  public static AnalyticsModule_SacLoggerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_SacLoggerFactory(module);
  }

  /**
   * A null from sacLogger() becomes a NullPointerException with the message shown.
   */
  public static EventLogger proxySacLogger(AnalyticsModule instance) {
    return Preconditions.checkNotNull(
        instance.sacLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
