/*
 * Supplies the SacLogger that the sac page, pinning, push, settings and video factories in this
 * package take. The module's sacLogger method builds it with no inputs, and a null result from the
 * module is rejected with NullPointerException.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.analytics.log.SacLogger;

public final class AnalyticsModule_SacLoggerFactory implements Factory<SacLogger> {
  private final AnalyticsModule module;

  public AnalyticsModule_SacLoggerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public SacLogger get() {
    return sacLogger(module);
  }

  public static AnalyticsModule_SacLoggerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_SacLoggerFactory(module);
  }

  public static SacLogger sacLogger(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.sacLogger());
  }
}
