/*
 * Dagger Factory that builds a SacPageTracker. Each get asks the SacLogger provider for a logger
 * and passes it to newInstance, which calls the constructor, so every get returns a new tracker.
 */
package nl.bririlio.android.nu.analytics.tracker.page;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.bririlio.android.nu.analytics.log.SacLogger;

public final class SacPageTracker_Factory implements Factory<SacPageTracker> {
  private final Provider<SacLogger> loggerProvider;

  public SacPageTracker_Factory(Provider<SacLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SacPageTracker get() {
    return newInstance(loggerProvider.get());
  }

  public static SacPageTracker_Factory create(Provider<SacLogger> loggerProvider) {
    return new SacPageTracker_Factory(loggerProvider);
  }

  public static SacPageTracker newInstance(SacLogger logger) {
    return new SacPageTracker(logger);
  }
}
