/*
 * Supplies a SimpleHttpGetTrackerHelper from AnalyticsModule.providesSimpleHttpGetTrackerHelper.
 * That method takes no arguments, so the factory holds only the module. Each get() calls the
 * module again.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;

public final class AnalyticsModule_ProvidesSimpleHttpGetTrackerHelperFactory implements Factory<SimpleHttpGetTrackerHelper> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvidesSimpleHttpGetTrackerHelperFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public SimpleHttpGetTrackerHelper get() {
    // With no providers to resolve, the module call and the null check are the only work. A null
    // helper throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesSimpleHttpGetTrackerHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesSimpleHttpGetTrackerHelperFactory create(
      AnalyticsModule module) {
    return new AnalyticsModule_ProvidesSimpleHttpGetTrackerHelperFactory(module);
  }

  /**
   * Proxies {@link AnalyticsModule#providesSimpleHttpGetTrackerHelper()}.
   */
  public static SimpleHttpGetTrackerHelper proxyProvidesSimpleHttpGetTrackerHelper(
      AnalyticsModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSimpleHttpGetTrackerHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
