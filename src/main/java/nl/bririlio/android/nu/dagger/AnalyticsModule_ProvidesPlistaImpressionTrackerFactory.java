/*
 * Builds a PlistaImpressionTracker from a SimpleHttpGetTrackerHelper and a PlistaTracker through
 * AnalyticsModule.providesPlistaImpressionTracker. Its inputs are not loggers but the very types
 * returned by AnalyticsModule's providesSimpleHttpGetTrackerHelper and providesPlistaEventTracker
 * methods. get() resolves the helper, then the Plista tracker, and calls the module each time. The
 * static proxy accepts both objects ready-made. Both paths refuse a null result.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;
import nl.bririlio.android.nu.analytics.tracker.event.PlistaTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;

public final class AnalyticsModule_ProvidesPlistaImpressionTrackerFactory implements Factory<PlistaImpressionTracker> {
  private final AnalyticsModule module;

  private final Provider<SimpleHttpGetTrackerHelper> simpleHttpGetTrackerHelperProvider;

  private final Provider<PlistaTracker> plistaTrackerProvider;

  public AnalyticsModule_ProvidesPlistaImpressionTrackerFactory(AnalyticsModule module,
      Provider<SimpleHttpGetTrackerHelper> simpleHttpGetTrackerHelperProvider,
      Provider<PlistaTracker> plistaTrackerProvider) {
    this.module = module;
    this.simpleHttpGetTrackerHelperProvider = simpleHttpGetTrackerHelperProvider;
    this.plistaTrackerProvider = plistaTrackerProvider;
  }

  @Override
  public PlistaImpressionTracker get() {
    // The helper provider runs before the Plista provider, so a throw from the helper means the
    // Plista tracker is never requested. A null impression tracker fails with
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesPlistaImpressionTracker(simpleHttpGetTrackerHelperProvider.get(), plistaTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesPlistaImpressionTrackerFactory create(AnalyticsModule module,
      Provider<SimpleHttpGetTrackerHelper> simpleHttpGetTrackerHelperProvider,
      Provider<PlistaTracker> plistaTrackerProvider) {
    // The providers are only stored here; neither is resolved until get().
    return new AnalyticsModule_ProvidesPlistaImpressionTrackerFactory(module, simpleHttpGetTrackerHelperProvider, plistaTrackerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesPlistaImpressionTracker(SimpleHttpGetTrackerHelper, PlistaTracker)}.
   */
  public static PlistaImpressionTracker proxyProvidesPlistaImpressionTracker(
      AnalyticsModule instance, SimpleHttpGetTrackerHelper simpleHttpGetTrackerHelper,
      PlistaTracker plistaTracker) {
    // Shares the null check with get() for callers that already built both dependencies.
    return Preconditions.checkNotNull(
        instance.providesPlistaImpressionTracker(simpleHttpGetTrackerHelper, plistaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
