/*
 * Creates TimelineAnalyticsManager instances by fetching an ArticleEventTracker from its provider
 * and passing it to the constructor. get() builds a new manager on every call, while newInstance
 * lets callers construct one from a tracker they already hold.
 */
package nl.bririlio.android.nu.timeline;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

public final class TimelineAnalyticsManager_Factory implements Factory<TimelineAnalyticsManager> {
  private final Provider<ArticleEventTracker> articleEventTrackerProvider;

  public TimelineAnalyticsManager_Factory(
      Provider<ArticleEventTracker> articleEventTrackerProvider) {
    this.articleEventTrackerProvider = articleEventTrackerProvider;
  }

  @Override
  public TimelineAnalyticsManager get() {
    // The tracker is resolved at each call, not when the factory is constructed.
    return newInstance(articleEventTrackerProvider.get());
  }

  public static TimelineAnalyticsManager_Factory create(
      Provider<ArticleEventTracker> articleEventTrackerProvider) {
    return new TimelineAnalyticsManager_Factory(articleEventTrackerProvider);
  }

  public static TimelineAnalyticsManager newInstance(ArticleEventTracker articleEventTracker) {
    return new TimelineAnalyticsManager(articleEventTracker);
  }
}
