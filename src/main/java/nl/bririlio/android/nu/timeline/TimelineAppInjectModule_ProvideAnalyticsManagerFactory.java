/*
 * Supplies the AnalyticsManagerInterface binding by resolving an ArticleEventTracker and passing
 * it to the module's provideAnalyticsManager method. get() queries the tracker provider on each
 * call and goes through the static provideAnalyticsManager helper, which rejects a null result.
 * The constructor and create only capture the module and the provider.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.AnalyticsManagerInterface;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

public final class TimelineAppInjectModule_ProvideAnalyticsManagerFactory implements Factory<AnalyticsManagerInterface> {
  private final TimelineAppInjectModule module;

  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  public TimelineAppInjectModule_ProvideAnalyticsManagerFactory(TimelineAppInjectModule module,
      Provider<ArticleEventTracker> articleEventTrackerProvider) {
    this.module = module;
    this.articleEventTrackerProvider = articleEventTrackerProvider;
  }

  @Override
  public AnalyticsManagerInterface get() {
    // The tracker is fetched lazily here, so building this factory does not need a tracker to
    // exist yet.
    return provideAnalyticsManager(module, articleEventTrackerProvider.get());
  }

  public static TimelineAppInjectModule_ProvideAnalyticsManagerFactory create(
      TimelineAppInjectModule module, Provider<ArticleEventTracker> articleEventTrackerProvider) {
    return new TimelineAppInjectModule_ProvideAnalyticsManagerFactory(module, articleEventTrackerProvider);
  }

  public static AnalyticsManagerInterface provideAnalyticsManager(TimelineAppInjectModule instance,
      ArticleEventTracker articleEventTracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager(articleEventTracker));
  }
}
