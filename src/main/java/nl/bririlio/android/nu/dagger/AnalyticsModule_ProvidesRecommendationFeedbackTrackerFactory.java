/*
 * Supplies a RecommendationFeedbackTracker that takes only the sac EventLogger, unlike the other
 * EventLogger-based factories here, which also take a google logger. get() resolves that single
 * provider and calls AnalyticsModule.providesRecommendationFeedbackTracker on every invocation.
 * The static proxy accepts the logger directly. Both reject a null tracker with
 * NullPointerException.
 */
package nl.bririlio.android.nu.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;

public final class AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory implements Factory<RecommendationFeedbackTracker> {
  private final AnalyticsModule module;

  private final Provider<EventLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory(AnalyticsModule module,
      Provider<EventLogger> sacLoggerProvider) {
    this.module = module;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public RecommendationFeedbackTracker get() {
    // With only one provider call before the module call, a failure here comes either from the sac
    // provider or from the module itself.
    return Preconditions.checkNotNull(
        module.providesRecommendationFeedbackTracker(sacLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory create(
      AnalyticsModule module, Provider<EventLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory(module, sacLoggerProvider);
  }

  /**
   * Proxies {@link AnalyticsModule#providesRecommendationFeedbackTracker(EventLogger)}.
   */
  public static RecommendationFeedbackTracker proxyProvidesRecommendationFeedbackTracker(
      AnalyticsModule instance, EventLogger sacLogger) {
    // Uses the same null check as get() for a caller-supplied logger.
    return Preconditions.checkNotNull(
        instance.providesRecommendationFeedbackTracker(sacLogger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
