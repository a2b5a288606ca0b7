/*
 * Supplies a RecommendationFeedbackTracker. get() takes a SacLogger from its provider and passes
 * it to the module's providesRecommendationFeedbackTracker method. The result is checked by
 * checkNotNullFromProvides, so a null from the module throws rather than being injected.
 */
package nl.bririlio.android.nu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;

public final class AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory implements Factory<RecommendationFeedbackTracker> {
  private final AnalyticsModule module;

  private final Provider<SacLogger> sacLoggerProvider;

  public AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory(AnalyticsModule module,
      Provider<SacLogger> sacLoggerProvider) {
    this.module = module;
    this.sacLoggerProvider = sacLoggerProvider;
  }

  @Override
  public RecommendationFeedbackTracker get() {
    // The logger is fetched from its provider on every call, so whether trackers share a logger
    // follows that provider's scope.
    return providesRecommendationFeedbackTracker(module, sacLoggerProvider.get());
  }

  public static AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory create(
      AnalyticsModule module, Provider<SacLogger> sacLoggerProvider) {
    return new AnalyticsModule_ProvidesRecommendationFeedbackTrackerFactory(module, sacLoggerProvider);
  }

  public static RecommendationFeedbackTracker providesRecommendationFeedbackTracker(
      AnalyticsModule instance, SacLogger sacLogger) {
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendationFeedbackTracker(sacLogger));
  }
}
