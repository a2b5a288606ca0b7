package nl.bririlio.android.nu.dagger;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;

/**
 * Builds a BreakingSmartFeedbackTracker from two EventLogger providers plus a DPNS provider.
 */
public final class AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory implements Factory<BreakingSmartFeedbackTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> googleLoggerProvider;

  private final Provider<EventLogger> sacLoggerProvider;

  /**
   * DPNS has its own type, so misplacing it fails to compile. The two EventLogger providers have
   * no such protection.
   */
  private final Provider<DPNS> dpnsProvider;

  public AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> googleLoggerProvider, Provider<EventLogger> sacLoggerProvider,
      Provider<DPNS> dpnsProvider) {
    this.module = module;
    this.googleLoggerProvider = googleLoggerProvider;
    this.sacLoggerProvider = sacLoggerProvider;
    this.dpnsProvider = dpnsProvider;
  }

  @Override
  public BreakingSmartFeedbackTracker get() {
    // Order is google, sac, then DPNS, and all three are resolved before the module runs, so a
    // failure in any provider aborts the call. A null tracker throws NullPointerException.
    return Preconditions.checkNotNull(module.providesBreakingSmartFeedbackTracker(googleLoggerProvider.get(), sacLoggerProvider.get(), dpnsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> googleLoggerProvider,
      Provider<EventLogger> sacLoggerProvider, Provider<DPNS> dpnsProvider) {
    return new AnalyticsModule_ProvidesBreakingSmartFeedbackTrackerFactory(module, googleLoggerProvider, sacLoggerProvider, dpnsProvider);
  }

  /**
   * Static variant taking the three dependencies directly, in the same order and with the same
   * null check.
   */
  public static BreakingSmartFeedbackTracker proxyProvidesBreakingSmartFeedbackTracker(
      AnalyticsModule instance, EventLogger googleLogger, EventLogger sacLogger, DPNS dpns) {
    return Preconditions.checkNotNull(instance.providesBreakingSmartFeedbackTracker(googleLogger, sacLogger, dpns), "Cannot return null from a non-@Nullable @Provides method");
  }
}
